/*
 * A prompt view for an app that has already been downloaded but not installed. It shows the app's
 * icon, a description, an action button and a close button. setData fills in the text and icon and
 * routes both clicks to an RcIViewListener. On resume, the view asks that listener whether the app
 * is now installed and, if it is, relabels the action button "打开".
 */
package com.rich.advert.youlianghui.appinstall;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rich.adcore.widget.RcAdBaseView;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

import unnamed.DensityUtils;

public class RcAppInstallView extends RcAdBaseView {

    public ImageView appInstallIconIv;
    public TextView appDescTv;
    public RadiusTextView appInstallActionTv;
    public ImageView appInstallCloseIv;
    /**
     * Null until setData runs; onResume and both click handlers check for null, so the view does
     * nothing before data is set.
     */
    public RcIViewListener iViewListener;

    public RcAppInstallView(Context context) {
        super(context);
        // Views are bound in the constructor. The null checks elsewhere guard against findViewById
        // returning null when an id is missing from the layout.
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.rich_ylh_apk_install, this);
        appInstallIconIv = (ImageView) findViewById(R.id.rich_ylh_app_icon_iv);
        appDescTv = (TextView) findViewById(R.id.rich_ylh_app_desc_tv);
        appInstallActionTv = (RadiusTextView) findViewById(R.id.rich_ylh_app_action_tv);
        appInstallCloseIv = (ImageView) findViewById(R.id.rich_ylh_install_close_iv);
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        // Rechecked on every resume. For example, if the user leaves to install the app and
        // returns, the button then reads "打开". Once changed, the text is never set back.
        if (iViewListener != null && appInstallActionTv != null) {
            if (iViewListener.isInstall()) {
                appInstallActionTv.setText("打开");
            }
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        // Adds nothing beyond the base class's teardown.
        super.onDestroy(activity);
    }

    public void setData(String appName, String appIcon, RcIViewListener iView) {
        if (appDescTv != null) {
            // For example, appName "Foo" gives "您已经下载“Foo”" followed by a line break and "现在安装吗？".
            appDescTv.setText("您已经下载“" + appName + "”\n现在安装吗？");
        }
        if (appInstallIconIv != null) {
            // The icon URL is loaded with rounded corners whose radius is DensityUtils.dp(10.0F).
            Glide.with(getContext())
                    .load(appIcon)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp(10.0F))))
                    .into(appInstallIconIv);
        }
        // Stored in the field and read at click time, so calling setData again redirects both
        // buttons to the new listener.
        iViewListener = iView;
        if (appInstallCloseIv != null) {
            appInstallCloseIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iViewListener != null) {
                        iViewListener.onClose();
                    }
                }
            });
        }

        if (appInstallActionTv != null) {
            appInstallActionTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iViewListener != null) {
                        iViewListener.install();
                    }
                }
            });
        }
    }

}
