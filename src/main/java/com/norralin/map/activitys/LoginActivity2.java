/*
 * Phone login screen with the same two-mode layout, countdown rules and input helper as
 * LoginActivity, but without any network call. Starting the countdown sends no request. In code
 * mode the login button finishes the screen and saves the trimmed phone under "userId" in MMKV.
 * setProtocolView(), called at the end of init(), makes two phrases of the agreement sentence
 * tappable, and each one shows a toast.
 */
package com.norralin.map.activitys;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;
import com.norralin.map.utils.MMKVUtils;
import com.norralin.map.views.CountdownView;
import com.norralin.map.views.InputTextHelper;

import org.xutils.view.annotation.ViewInject;

public class LoginActivity2 extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.login_code)
    TextView mloginCode;
    @ViewInject(R.id.login_account)
    TextView mloginAccount;
    @ViewInject(R.id.tv_protocol)
    TextView mProtocol;
    @ViewInject(R.id.ll_code)
    LinearLayout mLLCode;
    @ViewInject(R.id.et_phone)
    EditText mEtPhone;
    @ViewInject(R.id.et_code)
    EditText mEtCode;
    @ViewInject(R.id.cv_countdown)
    CountdownView mCountdownView;
    @ViewInject(R.id.btn_login)
    TextView mLoginBtn;
    @ViewInject(R.id.et_psw)
    EditText mEtPsw;
    /**
     * Current mode, set only by changeMode(); false is code mode, the mode init() starts in.
     */
    boolean isAccountLogin = false;

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // Disabled at start because the phone field is empty; the watcher and the stop callback
        // enable it.
        mCountdownView.setEnabled(false);
        mCountdownView.setTimelistener(new CountdownView.OnTimeListener() {
            @Override
            public void time(int time) {
            }

            // After a countdown, enablement follows the phone length again, covering edits that
            // the watcher skipped while timing.
            @Override
            public void stop() {
                String phone = mEtPhone.getText().toString();
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    mCountdownView.setEnabled(false);
                } else {
                    mCountdownView.setEnabled(true);
                }
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While a countdown runs, phone edits do not touch the button state.
                if (mCountdownView.isTiming) {
                    return;
                }
                // An 11-character entry enables the send button; any other length, or empty text,
                // disables it.
                if (TextUtils.isEmpty(s) || s.toString().length() != 11) {
                    mCountdownView.setEnabled(false);
                } else {
                    mCountdownView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        changeMode(false);
        setProtocolView();
    }

    /**
     * The active tab gets size 24 and colorText2, the other size 18 and colorText, and only the
     * mode's own input is visible.
     */
    private void changeMode(boolean isAccountLogin) {
        this.isAccountLogin = isAccountLogin;
        if (isAccountLogin) {
            mloginAccount.setTextSize(24);
            mloginAccount.setTextColor(getColor(R.color.colorText2));
            mloginCode.setTextSize(18);
            mloginCode.setTextColor(getColor(R.color.colorText));
            mEtPsw.setVisibility(View.VISIBLE);
            mLLCode.setVisibility(View.GONE);
        } else {
            mloginCode.setTextSize(24);
            mloginCode.setTextColor(getColor(R.color.colorText2));
            mloginAccount.setTextSize(18);
            mloginAccount.setTextColor(getColor(R.color.colorText));
            mEtPsw.setVisibility(View.GONE);
            mLLCode.setVisibility(View.VISIBLE);
        }
        // A fresh helper is built on each switch, pairing the phone field with the password or the
        // code field and using the login button as its main view.
        InputTextHelper.with(this)
                .addView(mEtPhone)
                .addView(isAccountLogin ? mEtPsw : mEtCode)
                .setMain(mLoginBtn)
                .setListener(helper -> {
                    // True for account mode only with an 11-character phone and a password of 6 or
                    // more characters, and for code mode with an 11-character phone and a
                    // non-empty code.
                    return (isAccountLogin && mEtPhone.getText().toString().length() == 11 && mEtPsw.getText().toString().length() >= 6)
                            || (!isAccountLogin && mEtPhone.getText().toString().length() == 11 && !mEtCode.getText().toString().isEmpty());
                })
                .build();
    }

    @Override
    public void initData() {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_login2;
    }

    @Override
    public void initEvent() {
        mloginAccount.setOnClickListener(this);
        mloginCode.setOnClickListener(this);
        mCountdownView.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_account:
                changeMode(true);
                break;
            case R.id.login_code:
                changeMode(false);
                break;
            case R.id.cv_countdown:
                // The countdown starts only for an 11-character phone; otherwise the shared
                // phone-error string is shown.
                if (mEtPhone.getText().toString().length() != 11) {
                    showToast(getResources().getString(R.string.common_phone_input_error));
                    return;
                }
                mEtPhone.getText().toString().trim();
                mCountdownView.start();
                break;
            case R.id.btn_login:
                if (mEtPhone.getText().toString().length() != 11) {
                    showToast(getResources().getString(R.string.common_phone_input_error));
                    return;
                }
                // Only code mode acts here; account mode stops after the length check.
                if (!isAccountLogin) {
                    finish();
                    // finish() only marks the activity to close, so this write still runs; the
                    // stored value is the trimmed phone text.
                    MMKVUtils.encodeString("userId", mEtPhone.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 用户协议 隐私政策
     */
    private void setProtocolView() {
        // Indices in this sentence: 用户协议 occupies 11 to 14, 和 sits at 15, and 隐私政策 occupies 16 to
        // 19. So the spans [11,15) and [16,20) cover exactly those two phrases.
        SpannableString spannableString = new SpannableString("登录视为您已阅读并同意用户协议和隐私政策");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showToast("用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the default link styling (link color and underline), and the color
                // is then overridden with colorButtonDefault.
                ds.setColor(getColor(R.color.colorButtonDefault));
            }
        }, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
        }, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mProtocol.setText(spannableString);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the phrases are colored
        // but do nothing when tapped.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
