/*
 * Profile tab. Each resume sets a transparent status bar with dark icons, shows a placeholder name
 * if a login record is stored, and requests the profile to fill the name, ID and avatar.
 * getUserInfo relies on the retrofit client created in init. Every row sends its clicks to one
 * onClick switch, where isLogin guards the entries that need a stored token.
 */
package com.norralin.map.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.norralin.map.Constant;
import com.norralin.map.R;
import com.norralin.map.activitys.AboutMeActivity;
import com.norralin.map.activitys.FanKuiActivity;
import com.norralin.map.activitys.VipActvity;
import com.norralin.map.activitys.YongHuXieYiActivity;
import com.norralin.map.base.BaseFragment;
import com.norralin.map.beans.UserBean;
import com.norralin.map.http.Api;
import com.norralin.map.http.AppConfig;
import com.norralin.map.http.RetrofitManager;
import com.norralin.map.utils.MMKVUtils;
import com.norralin.map.utils.RouteUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.fragment_me)
public class MeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Shared instance handed out by getInstance and created on the first request.
     */
    private static MeFragment instance;
    @ViewInject(R.id.ll_login)
    private LinearLayout ll_login;
    @ViewInject(R.id.ll_about)
    private LinearLayout ll_about;
    @ViewInject(R.id.ll_fankui)
    private LinearLayout ll_fankui;
    @ViewInject(R.id.tv_out)
    private TextView tv_out;
    @ViewInject(R.id.iv_Vip)
    private ImageView ivVip;
    @ViewInject(R.id.ll_xieyi)
    private LinearLayout ll_xieyi;
    @ViewInject(R.id.ll_yinsi)
    private LinearLayout ll_yinsi;
    @ViewInject(R.id.iv_avatar)
    private ImageView iv_avatar;
    @ViewInject(R.id.user_name)
    private TextView user_name;
    @ViewInject(R.id.id_idnum)
    private TextView id_idnum;


    public static MeFragment getInstance() {
        if (instance == null) {
            instance = new MeFragment();
        }
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
        //改变statusbar状态栏背景颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // From Android 6.0 the light-status-bar flag turns the status bar icons dark for a
            // light background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        //如果本地有登录记录
        if (!TextUtils.isEmpty(MMKVUtils.decodeString("login"))) {
            // Shown only while a non-empty login record is stored, as a placeholder until
            // getUserInfo returns the real name and ID.
            user_name.setText("微信用户");
            id_idnum.setText("ID");
        }
        // Runs on every resume, so coming back from other screens refreshes the profile.
        getUserInfo();
    }

    private Api retrofit;

    @Override
    public void init() {
        retrofit = RetrofitManager.getInstance().createReq(Api.class);
    }

    /**
     * @name 获取用户信息
     */
    private void getUserInfo() {
        // Requests the profile asynchronously. A null body shows a failure toast, while a body
        // code other than 200 or a missing data object leaves the views as they are.
        retrofit.getUserInfo()
                .enqueue(new Callback<UserBean>() {
                    @Override
                    public void onResponse(Call<UserBean> call, Response<UserBean> networkResult) {
                        UserBean data = networkResult.body();
                        if (data != null) {
                            if (data.getCode() == 200) {
                                if (data.getData() == null) {
                                    return;
                                }
                                user_name.setText(data.getData().getNickName());
                                // The label is the text ID followed directly by the user id, with
                                // no separator.
                                id_idnum.setText("ID" + data.getData().getUserId());
                                // With both caches off and a signature that changes every
                                // millisecond, the avatar is downloaded again on every call, so a
                                // new picture at the same URL still shows up.
                                RequestOptions options = new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE) // 禁用磁盘缓存
                                        .skipMemoryCache(true) // 禁用内存缓存
                                        .signature(new ObjectKey(System.currentTimeMillis()));
                                // The response can arrive after the fragment is detached; the
                                // avatar load is then skipped, although the name and ID have
                                // already been set.
                                if (getActivity() == null) {
                                    return;
                                }
                                Glide.with(getActivity())
                                        .load(AppConfig.picUrl + data.getData().getAvatar())
                                        .placeholder(R.mipmap.icon_tou)
                                        .apply(options)  // 应用选项
                                        .into(iv_avatar);
                            }
                        } else {
                            showToast("数据获取失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<UserBean> call, Throwable t) {
                        Log.i(Constant.TAG, String.valueOf(t.getMessage()));
                    }
                });

    }

    @Override
    public void initEvent() {
        ll_login.setOnClickListener(this);
        ivVip.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        ll_fankui.setOnClickListener(this);
        tv_out.setOnClickListener(this);
        ll_xieyi.setOnClickListener(this);
        ll_yinsi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_login:
                // This row only checks the login: with no token, isLogin forwards to the login
                // route, and otherwise nothing more happens.
                if (!isLogin()) return;
                break;
            case R.id.iv_Vip:
                // The VIP screen opens only when a token is stored.
                if (!isLogin()) return;
                startActivity(VipActvity.class);
                break;
            case R.id.ll_about:
                startActivity(AboutMeActivity.class);
                break;
            case R.id.ll_fankui:
                startActivity(FanKuiActivity.class);
                break;
            case R.id.tv_out:
                // Logout overwrites both stored values with empty strings and resets the labels to
                // the logged-out text; no request is sent.
                MMKVUtils.encodeString("token", "");
                MMKVUtils.encodeString("login", "");
                user_name.setText("未登录");
                id_idnum.setText("ID");
                break;
            case R.id.ll_yinsi:
                // Both agreement rows open YongHuXieYiActivity and differ only in the tag extra: 2
                // here, 1 for ll_xieyi.
                startActivity(new Intent(getActivity(), YongHuXieYiActivity.class).putExtra("tag", 2));
                break;
            case R.id.ll_xieyi:
                startActivity(new Intent(getActivity(), YongHuXieYiActivity.class).putExtra("tag", 1));
                break;
        }
    }

    /**
     * Treats an empty stored token as logged out: it calls RouteUtil.forwardLoginInvalid with an
     * empty string and returns false, so the caller stops; otherwise it returns true.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(MMKVUtils.decodeString("token"))) {
            RouteUtil.forwardLoginInvalid("");
            return false;
        }
        return true;
    }
}
