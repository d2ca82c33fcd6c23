/*
 * Acts as the launch screen that gates third-party SDK setup behind the user's consent. If the
 * stored "agree_xieyi" flag is empty it shows a non-cancelable privacy dialog; cancel finishes the
 * screen, agree initializes the SDKs, stores "1" and opens MainActivity at once. When the flag is
 * already set, init initializes the SDKs directly and opens MainActivity after 2 seconds through
 * mHandler, whose pending runnable onDestroy removes.
 */
package com.norralin.map.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gravity.android.GEConfig;
import cn.gravity.android.GravityEngineSDK;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.rich.adcore.config.RcAdConfig;
import com.rich.admixed.RichAdSdk;
import com.norralin.map.Constant;
import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;
import com.norralin.map.utils.MMKVUtils;
import com.norralin.map.views.MyDialog;
import com.tencent.mmkv.MMKV;

import org.xutils.x;

public class WelcomeActivity extends BaseActivity {

    /**
     * Holds the delayed launch of MainActivity so onDestroy can cancel it.
     */
    private final Handler mHandler = new Handler();

    @Override
    public int initLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void init() {
        // TextUtils.isEmpty treats both null and "" as not yet agreed, so a first launch with no
        // stored value shows the dialog.
        if (TextUtils.isEmpty(MMKVUtils.decodeString("agree_xieyi"))) {
            showPrivacy();
        } else {
            initializeSDKs();
            // The 2000 ms delay is only on the already-agreed path; the agree button starts
            // MainActivity without waiting.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(MainActivity.class);
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable keeps MainActivity from being started after this screen is
        // gone, for example when the user leaves during the 2-second wait.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Runs once the user has agreed: on the agree tap and on every later launch. The Baidu map SDK
     * needs setAgreePrivacy before initialize. Coordinates are set to BD09LL.
     */
    private void initializeSDKs() {
        // 同意隐私政策
        SDKInitializer.setAgreePrivacy(getApplication(), true);
        SDKInitializer.initialize(getApplication());
        SDKInitializer.setCoordType(CoordType.BD09LL);


        // The ad SDK is configured from Constant.RICH_HOST and Constant.RICH_APP_ID and
        // initialized with the application context.
        RcAdConfig config = new RcAdConfig.Build()
                .setHost(Constant.RICH_HOST)
                .setAppId(Constant.RICH_APP_ID)
                .build();
        RichAdSdk.INSTANCE.init(getApplication(), config);

        GEConfig geConfig = GEConfig.getInstance(getApplication(), Constant.YINLI_TOKEN);
        GravityEngineSDK.setupAndStart(geConfig);

        MMKV.initialize(getApplication());

        ARouter.init(getApplication());

        x.Ext.init(getApplication());

    }

    private void showPrivacy() {
        View view = getLayoutInflater().inflate(R.layout.popuwindow_xieyi, null);
        TextView tvXieyi = view.findViewById(R.id.tv_xieyi);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);

        MyDialog mMyDialog = new MyDialog(this, 0, 0, view, R.style.DialogTheme);

        // Not cancelable, so back or an outside tap cannot close the dialog; only tv_cancel or
        // tv_sure ends it.
        mMyDialog.setCancelable(false);

        mMyDialog.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyDialog.dismiss();
                finish();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyDialog.dismiss();

                // SDKs are initialized before the flag is written, so if initialization throws,
                // "1" is not saved and the dialog shows again next launch.
                initializeSDKs();

                MMKVUtils.encodeString("agree_xieyi", "1");
                startActivity(MainActivity.class);
                finish();
            }
        });

        String tvText = tvXieyi.getText().toString().trim();
        String mTag1 = "用户协议";
        String mTag2 = "隐私政策";
        // Both tags must occur in tv_xieyi's text; indexOf returns -1 otherwise and setSpan
        // rejects the negative start. Only the first occurrence of each tag is styled.
        int mStart1 = tvText.indexOf(mTag1);
        int mStart2 = tvText.indexOf(mTag2);
        SpannableString spannable = new SpannableString(tvText);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), mStart1, mStart1 + mTag1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), mStart2, mStart2 + mTag2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The override of updateDrawState does not call super, so ClickableSpan's own link color
        // and underline are not applied and the blue ForegroundColorSpan shows instead.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Extra "tag" 1 makes YongHuXieYiActivity show the user agreement; the span below
                // sends 2 for the privacy policy.
                startActivity(new Intent(WelcomeActivity.this, YongHuXieYiActivity.class).putExtra("tag", 1));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, mStart1, mStart1 + mTag1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(WelcomeActivity.this, YongHuXieYiActivity.class).putExtra("tag", 2));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, mStart2, mStart2 + mTag2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //去掉touch的背景颜色。否则点击span的时候，会有颜色。
        tvXieyi.setHighlightColor(Color.TRANSPARENT);
        //使span中的点击事件生效
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tvXieyi.setText(spannable);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mMyDialog.getWindow().getAttributes();
        // The dialog is 80% of the display width; for a 1080 px display, (int)(1080 * 0.8) = 864.
        lp.width = (int) (display.getWidth() * 0.8);

        mMyDialog.getWindow().setAttributes(lp);

    }
}
