/*
 * Feedback screen: the user enters contact info and a note of up to 200 characters. submit()
 * checks both, posts them through the Retrofit Api as a FeedBackParam and shows a progress dialog
 * until the callback arrives. The server's message is toasted whenever a body comes back, and the
 * screen closes only when the returned code is 200.
 */
package com.norralin.map.activitys;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norralin.map.Constant;
import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;
import com.norralin.map.beans.CommonBean;
import com.norralin.map.http.Api;
import com.norralin.map.http.RetrofitManager;
import com.norralin.map.params.FeedBackParam;

import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 意见反馈
 */
public class FanKuiActivity extends BaseActivity {
    @ViewInject(R.id.et_phone)
    private EditText et_phone;
    @ViewInject(R.id.et_note)
    private EditText et_note;
    @ViewInject(R.id.tv_submit)
    private TextView tv_submit;
    @ViewInject(R.id.tv_num)
    private TextView tv_num;
    /**
     * Retrofit service, null until init() assigns it; submit() dereferences it without a check.
     */
    private Api retrofit;

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        retrofit = RetrofitManager.getInstance().createReq(Api.class);
        // The length filter caps the note at 200 characters, pasted text included, so the counter
        // below never passes "200/200".
        et_note.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        et_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, not just the change, so typing 35 characters shows
                // "35/200" and deleting 5 of them shows "30/200".
                tv_num.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String phone = et_phone.getText().toString().trim();
        String note = et_note.getText().toString().trim();
        // Both values are trimmed first, so input of only spaces counts as empty. The contact
        // check runs before the note check, and the phone gets no format or length check.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入您的联系方式");
            return;
        }
        if (TextUtils.isEmpty(note)) {
            showToast("请描述您所反馈的问题");
            return;
        }
        FeedBackParam param = new FeedBackParam();
        param.setPhoneNumber(phone);
        param.setFeedbackContent(note);
        showProgressDialog();
        // enqueue runs the request off the main thread; Retrofit on Android delivers these
        // callbacks back on the main thread, so they can toast and finish directly.
        retrofit.feedBack(param).enqueue(new Callback<CommonBean>() {
            @Override
            public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                dismissProgressDialog();
                // Retrofit leaves body() null for non-2xx or empty responses, so this guard keeps
                // getMsg() from throwing.
                if (response.body() == null) {
                    showToast("数据获取失败");
                    return;
                }
                showToast(response.body().getMsg());
                // Any code shows its message, but only 200 closes the screen; other codes keep the
                // typed text for another try.
                if (response.body().getCode() == 200) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CommonBean> call, Throwable t) {
                Log.i(Constant.TAG, String.valueOf(t.getMessage()));
                // On network or parsing failure the dialog is still dismissed, so the user is not
                // left behind it.
                dismissProgressDialog();
                showToast("数据获取失败");
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_fankui;
    }
}
