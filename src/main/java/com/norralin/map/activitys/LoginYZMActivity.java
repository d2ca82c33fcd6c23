/*
 * Login screen showing the same agreement sentence as the entry screen. Tapping tv_phone opens
 * LoginActivity for phone and code login. The ll_login row only shows a toast. setProtocolView()
 * runs from init() and attaches two links, and each one only shows a toast.
 */
package com.norralin.map.activitys;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;

import org.xutils.view.annotation.ViewInject;

/**
 * 验证码登录
 */
public class LoginYZMActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.tv_protocol)
    TextView mProtocol;
    @ViewInject(R.id.tv_phone)
    TextView tv_phone;
    @ViewInject(R.id.ll_login)
    LinearLayout ll_login;

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        setProtocolView();
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_login_yzm;
    }

    @Override
    public void initEvent() {
        ll_login.setOnClickListener(this);
        tv_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone:
                // Opens LoginActivity, the only screen here that sends a login request to the
                // server.
                startActivity(LoginActivity.class);
                break;
            case R.id.ll_login:
                // Only a toast; tapping this row starts no login.
                showToast("一键登录");
                break;
        }
    }

    private void setProtocolView() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《软件服务协议》及《隐私政策》");
        // Same sentence as the entry screen: index 7 is the first 《 and 14 its 》, so [7,15)
        // includes both brackets of the first title.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showToast("用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.colorButtonDefault));
            }
        }, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span starts at 17, one past the 《 at 16, so [17,22) covers 隐私政策 and the closing 》
        // at 21.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showToast("隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.colorButtonDefault));
            }
        }, 17, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mProtocol.setText(spannableString);
        // LinkMovementMethod is needed for taps to reach the spans' onClick handlers.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
