/*
 * Shows this app's installed version name and closes on the back image. BaseActivity sets the
 * layout before it calls init, so the tv_version field exists when init writes to it.
 */
package com.norralin.map.activitys;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;

import org.xutils.view.annotation.ViewInject;

/** About the app: its name and version. */
public class AboutMeActivity extends BaseActivity {

    @ViewInject(R.id.tv_version)
    private TextView tv_version;

    @Override
    public int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void init() {
        try {
            tv_version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup of the app's own package fails, the label is cleared instead of
            // keeping its layout text.
            tv_version.setText("");
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }
}
