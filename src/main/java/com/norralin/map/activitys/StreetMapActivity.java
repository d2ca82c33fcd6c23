/*
 * Shows a street-level panorama at the coordinates passed as the "lon" and "lat" string extras,
 * and falls back to one fixed pair when they are missing. init configures the PanoramaView and
 * loads the panorama by coordinates. initEvent only logs load progress, and the pause, resume and
 * destroy overrides forward the activity lifecycle to the view. A separate path,
 * initEngineManager, authorizes the panorama engine on a worker thread; on success its listener
 * loads a fixed panorama id instead.
 */
package com.norralin.map.activitys;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.panoramaview.PanoramaViewListener;
import com.norralin.map.Constant;
import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;
import com.norralin.map.base.MyApplication;

import org.xutils.view.annotation.ViewInject;

public class StreetMapActivity extends BaseActivity {
    @ViewInject(R.id.panorama)
    private PanoramaView mPanoView;
    //百度地图Manager
    private BMapManager mBMapManager;
    private String lon, lat;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 100;

    @Override
    public void init() {
        if (getIntent().getExtras() != null) {
            // Each key falls back on its own, so a missing "lat" still gets the default latitude
            // even when "lon" is present. Both values must parse as decimal numbers, or
            // parseDouble in the setPanorama call throws.
            lon = getIntent().getExtras().getString("lon", "116.40391285827147");
            lat = getIntent().getExtras().getString("lat", "39.91403075654526");
        } else {
            lat = "39.91403075654526";
            lon = "116.40391285827147";
        }
        // 设置缩放层级
        mPanoView.setPanoramaZoomLevel(2);
        mPanoView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionHigh);
        // 设置是否显示道路标签
        mPanoView.setShowTopoLink(true);
        // 通过经纬度设置全景
        mPanoView.setPanorama(Double.parseDouble(lon), Double.parseDouble(lat), 2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 权限被拒绝
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE
                && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            showToast("定位权限被拒绝，无法使用定位功能");
        }
    }

    class MyGeneralListener implements MKGeneralListener {

        @Override
        public void onGetPermissionState(int error) {
            if (error != 0) {
                //百度地图key申请失败，请输入正确的授权Key
                Toast.makeText(MyApplication.getInstance().getApplicationContext(), "请在AndoridManifest.xml中输入正确的授权Key,并检查您的网络连接是否正常！error: " + error, Toast.LENGTH_LONG).show();
            } else {
                //百度地图key申请成功
                Toast.makeText(MyApplication.getInstance().getApplicationContext(), "key认证成功", Toast.LENGTH_LONG).show();
                // On success the view loads a fixed panorama id, replacing whatever the
                // coordinates loaded in init.
                mPanoView.setPanorama("0100220000130817164838355J5");
            }
        }
    }

    /**
     * 授权认证
     */
    public void initEngineManager(Context context) {
        // One manager per activity is created lazily. Each call still starts a new thread that
        // runs init, and its result arrives in MyGeneralListener.
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }

        if (mBMapManager != null) {
            mBMapManager.setAgreePrivacy(getApplicationContext(), true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mBMapManager.init(new MyGeneralListener());
                }
            }).start();

        }
    }

    @Override
    public void initEvent() {
        // Only load begin, load end and load error are logged under Constant.TAG; the other
        // callbacks are left empty.
        mPanoView.setPanoramaViewListener(new PanoramaViewListener() {
            @Override
            public void onLoadPanoramaBegin() {
                Log.i(Constant.TAG, "onLoadPanoramaStart...");
            }

            @Override
            public void onLoadPanoramaEnd(String jsonStr) {
                Log.i(Constant.TAG, "onLoadPanoramaEnd : " + jsonStr);
            }

            @Override
            public void onLoadPanoramaError(String error) {
                Log.i(Constant.TAG, "onLoadPanoramaError : " + error);
            }

            @Override
            public void onDescriptionLoadEnd(String jsonStr) {

            }

            @Override
            public void onCustomMarkerClick(String key) {

            }

            @Override
            public void onMoveStart() {

            }

            @Override
            public void onMoveEnd() {

            }

            @Override
            public void onMessage(String key, int code) {

            }

        });
    }
    @Override
    protected void onPause() {
		/**
		 * 暂停全景播放
		 */
        super.onPause();
        // The view is paused after the activity's own onPause, and resumed after its onResume.
        mPanoView.onPause();
    }

    @Override
    protected void onResume() {
		/**
		 * 继续全景播放
		 */
        super.onResume();
        mPanoView.onResume();
    }

    @Override
    protected void onDestroy() {
		/**
		 * 销毁PanoramaView
		 */
        mPanoView.destroy();
        super.onDestroy();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_map_street;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
