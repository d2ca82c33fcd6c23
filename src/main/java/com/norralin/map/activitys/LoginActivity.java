/*
 * Phone login screen with two modes, switched by the two title tabs: code mode shows the
 * verification-code row, and account mode shows a password field. The countdown view serves as the
 * send-code button. It is enabled only while the phone field holds exactly 11 characters and no
 * countdown is running. In code mode, login() sends the phone and code to the server. On code 200
 * it stores the returned data under "token" in MMKV, calls MyApplication.exitActivity(), routes to
 * the main screen and finishes.
 */
package com.norralin.map.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norralin.map.Constant;
import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;
import com.norralin.map.base.MyApplication;
import com.norralin.map.beans.CommonBean;
import com.norralin.map.http.Api;
import com.norralin.map.http.RetrofitManager;
import com.norralin.map.params.LoginParam;
import com.norralin.map.utils.MMKVUtils;
import com.norralin.map.utils.RouteUtil;
import com.norralin.map.views.CountdownView;
import com.norralin.map.views.InputTextHelper;

import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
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
     * Current mode, written only by changeMode(); false means code mode, which init() selects.
     */
    boolean isAccountLogin = false;
    private Api retrofit;

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        retrofit = RetrofitManager.getInstance().createReq(Api.class);
        // Starts disabled because the phone field is still empty; the watcher and the stop
        // callback below enable it.
        mCountdownView.setEnabled(false);
        mCountdownView.setTimelistener(new CountdownView.OnTimeListener() {
            @Override
            public void time(int time) {
            }

            // When a countdown ends, the button state is recomputed from the phone field, because
            // the watcher ignored edits made while timing.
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
                // While timing, the watcher leaves the button alone, so editing the number cannot
                // re-enable sending mid-countdown.
                if (mCountdownView.isTiming) {
                    return;
                }
                // Only the length is checked: an 11-character entry enables sending, and a 10- or
                // 12-character one disables it.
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
    }

    /**
     * The active tab gets size 24 and colorText2, the other size 18 and colorText, and only the
     * input matching the mode is visible.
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
        // A new helper is built on every mode switch. It watches the phone field plus whichever
        // second field the mode shows, with the login button as its main view.
        InputTextHelper.with(this)
                .addView(mEtPhone)
                .addView(isAccountLogin ? mEtPsw : mEtCode)
                .setMain(mLoginBtn)
                .setListener(helper -> {
                    // Account mode needs an 11-character phone and a password of at least 6
                    // characters; code mode needs an 11-character phone and any non-empty code.
                    // For example, an 11-character phone with the password "abc12" (5 characters)
                    // gives false.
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
        return R.layout.activity_login;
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
                // The send action repeats the 11-character rule and shows the shared phone-error
                // string when it fails.
                if (mEtPhone.getText().toString().length() != 11) {
                    showToast(getResources().getString(R.string.common_phone_input_error));
                    return;
                }
                mEtPhone.getText().toString().trim();
                mCountdownView.start();
                showToast("123456");
                break;
            case R.id.btn_login:
                // Only code mode goes on to login(); in account mode the click ends after this
                // length check.
                if (mEtPhone.getText().toString().length() != 11) {
                    showToast(getResources().getString(R.string.common_phone_input_error));
                    return;
                }
                if (!isAccountLogin) {
                    login();
                }
                break;
        }
    }

    private void login() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // login() checks again after trimming, so a phone or code made only of spaces gets its own
        // toast.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入您的联系方式");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        LoginParam param = new LoginParam();
        param.setPhoneNumber(phone);
        param.setCode(code);
        showProgressDialog();
        // Phone and code are passed to getLogin as separate arguments.
        retrofit.getLogin(phone, code).enqueue(new Callback<CommonBean>() {
            @Override
            public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                dismissProgressDialog();
                // A null body means a non-2xx or empty response; the dialog is dismissed before
                // either path.
                if (response.body() == null) {
                    showToast("数据获取失败");
                    return;
                }
                showToast(response.body().getMsg());
                if (response.body().getCode() == 200) {
                    // The response's data is saved as the token before exitActivity() and the
                    // route to main; finish() then closes this screen.
                    MMKVUtils.encodeString("token", response.body().getData());
                    MyApplication.exitActivity();
                    RouteUtil.forwardMainInvalid("");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CommonBean> call, Throwable t) {
                // Failures are only logged and the dialog dismissed; unlike the feedback screen,
                // no toast is shown.
                Log.i(Constant.TAG, String.valueOf(t.getMessage()));
                dismissProgressDialog();
            }
        });
    }
}
