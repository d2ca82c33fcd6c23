/*
 * Entry login screen. tv_phone opens LoginYZMActivity. The ll_wechat row writes "wechat" under
 * both the "login" and "token" MMKV keys, toasts success, calls MyApplication.exitActivity(),
 * routes to the main screen and finishes, with no network call. init() draws the agreement
 * sentence with two toast-only links and shows the check image as selected.
 */
package com.norralin.map.activitys;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;
import com.norralin.map.base.MyApplication;
import com.norralin.map.utils.MMKVUtils;
import com.norralin.map.utils.RouteUtil;

import org.xutils.view.annotation.ViewInject;

/**
 * 微信登录
 */
public class LoginWeiChatActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.tv_protocol)
    TextView mProtocol;
    @ViewInject(R.id.tv_phone)
    TextView tv_phone;
    @ViewInject(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @ViewInject(R.id.img_check)
    ImageView img_check;

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        setProtocolView();
        // The check image starts in its selected state; onClick does not read it.
        img_check.setSelected(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_login_wechat;
    }

    @Override
    public void initEvent() {
        tv_phone.setOnClickListener(this);
        ll_wechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone:
                // Goes on to the next login screen, which in turn leads to LoginActivity.
                startActivity(LoginYZMActivity.class);
                break;
            case R.id.ll_wechat:
                // LoginActivity saves its server token under the same "token" key, so code that
                // reads "token" also sees this literal value.
                MMKVUtils.encodeString("login", "wechat");
                MMKVUtils.encodeString("token", "wechat");
                showToast("登录成功");
                MyApplication.exitActivity();
                RouteUtil.forwardMainInvalid("");
                finish();
                break;
        }
    }

    private void setProtocolView() {
        // In this sentence the first 《 is at index 7 and its 》 at 14, 及 is at 15, and the second
        // title runs from 16 to 21. So [7,15) and [16,22) cover both bracketed titles in full.
        SpannableString spannableString = new SpannableString("我已阅读并同意《软件服务协议》及《隐私政策》");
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
        }, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mProtocol.setText(spannableString);
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
