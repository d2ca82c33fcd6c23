/*
 * Gives activities a fixed start-up order and shared helpers for toasts, starting activities and a
 * loading dialog. Subclasses return a layout id and fill in the four hooks, which onCreate calls
 * once, in order.
 */
package com.norralin.map.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.xutils.x;

public abstract class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    public abstract int initLayout();

    public abstract void init();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before any hook runs, because the hooks look up or use its
        // views.
        setContentView(initLayout());
        x.view().inject(this);
        init();
        initView();
        initData();
        initEvent();
    }

    /** Safe from any thread. */
    public void showToast(String msg) {
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void showProgressDialog() {
        // The dialog is built on first use and then reused, so repeated calls show the same
        // dialog, which cannot be cancelled.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
        // The dialog is not shown while the activity is finishing, because its window should not
        // get a new dialog then.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so no dialog stays up for a destroyed
        // activity.
        dismissProgressDialog();
        super.onDestroy();
    }
}
