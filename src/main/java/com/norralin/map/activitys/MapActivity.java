/*
 * Shows a satellite map with one draggable marker for each item passed in the launching intent,
 * tracks the device position, and opens a detail popup when a marker is tapped. init reads the
 * item list and either runs startLocationService or asks for fine location permission, and the
 * answer to that request runs it again. A marker tap sets the shared bean field and shows
 * popuWindow. The popup button either opens a web page or, for type 1 items, authorizes the
 * panorama engine on a worker thread, whose callback opens the street view with the same bean's
 * coordinates. onDestroy stops location updates and nulls the map view so late fixes are ignored.
 */
package com.norralin.map.activitys;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;
import com.norralin.map.beans.VRBean;
import com.norralin.map.http.AppConfig;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;

public class MapActivity extends BaseActivity {
    @ViewInject(R.id.bmapView)
    private MapView mMapView;
    /**
     * Assigned from the map view in startLocationService before the marker and location listeners
     * that use it are registered.
     */
    private BaiduMap mBaiduMap = null;
    //定位相关声明
    private LocationClient mLocationClient = null;
    //判断是否第一次定位
    private boolean isFirstLoc = true;
    //百度地图Manager
    private BMapManager mBMapManager;
    //定位权限请求码
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 100;

    //数据
    private ArrayList<VRBean.VrPanoramaBean> datas = new ArrayList<>();
    /**
     * The item of the last tapped marker. The popup, its button and the engine callback all read
     * this field rather than a parameter, so each new tap replaces what they see.
     */
    private VRBean.VrPanoramaBean bean = null;

    @Override
    public void init() {
        // Replaces the empty default list with the parcelable list stored under the "datas" extra.
        if (getIntent().getExtras() != null) {
            datas = getIntent().getExtras().getParcelableArrayList("datas");
        }
        // 先检查权限，再启动定位
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // 请求权限
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            // 权限已授予，启动定位
            startLocationService();
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // 权限请求结果处理
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，可以启动定位
                startLocationService();
            } else {
                // 权限被拒绝
                showToast("定位权限被拒绝，无法使用定位功能");
                // After a denial this still runs, so the map and markers are set up; the
                // permission check before the location client is created returns early.
                startLocationService();
            }
        }
    }

    /**
     * This runs from init when permission is already granted, or from the permission result either
     * way; the location client starts only with permission. Everything is in one try block. An exception at any step, such as a coordinate
     * string that Double.parseDouble rejects, skips every later step and is only printed.
     */
    private void startLocationService() {
        try {
            //同意定位隐私政策
            LocationClient.setAgreePrivacy(true);
            // 初始化
            mBaiduMap = mMapView.getMap();
            for (VRBean.VrPanoramaBean data : datas) {
                //定义Maker坐标点
                LatLng point = new LatLng(Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude()));
                //构建Marker图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromBitmap(data.getBitmap());
                Bundle extra = new Bundle();
                // The item's list position is stored on the marker so a tap can find the item
                // again. indexOf returns the first equal item, so equal items share an index.
                extra.putInt("index", datas.indexOf(data));
                //构建MarkerOption，用于在地图上添加Marker
                OverlayOptions option = new MarkerOptions()
                        .position(point)
                        .icon(bitmap)
                        .zIndex(9)
                        .extraInfo(extra)
                        .draggable(true);
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);
            }
            // 设置图标点击回调
            mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Markers are matched back to items by the index stored in their extra info,
                    // so a dragged marker still finds its item. Without it, exact coordinate
                    // equality is used. When items share coordinates, the first one in the list wins.
                    LatLng latLng = marker.getPosition();
                    Bundle extra = marker.getExtraInfo();
                    if (extra != null && datas != null) {
                        bean = datas.get(extra.getInt("index"));
                    } else if (datas != null && datas.size() > 0) {
                        for (VRBean.VrPanoramaBean data : datas) {
                            double lon = Double.parseDouble(data.getLongitude());
                            double lat = Double.parseDouble(data.getLatitude());
                            // Uses exact double equality, so a parsed string matches only if it
                            // equals the marker position bit for bit.
                            if (lon == latLng.longitude && lat == latLng.latitude) {
                                bean = data;
                                break;
                            }
                        }
                    }
                    if (bean != null){
                        popuWindow();
                    }
                    return false;
                }
            });

            // 依据经纬度，设置 地图中心点 与 缩放比例
            LatLng curLatLng = new LatLng(0, 0);
            // The map first centres on 0,0 at zoom 19. The first location fix later animates it to
            // the device at zoom 6.
            MapStatus mMapStatus = new MapStatus.Builder().target(curLatLng).zoom(19).build();
            // 手动更新地图状态，视角会移动到mMapStatus设置的中心点
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
            mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
            //开启地图的定位图层
            mBaiduMap.setMyLocationEnabled(true);

            // Without permission, the map, markers and location layer stay set up, but no location
            // client is created, so onDestroy finds mLocationClient null.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mLocationClient = new LocationClient(this);
            //通过LocationClientOption设置LocationClient相关参数
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 打开gps
            option.setCoorType("bd09ll"); // 设置坐标类型
            // Requests a fix every 1000 ms, so onReceiveLocation runs repeatedly and the
            // isFirstLoc flag limits recentring to the first fix.
            option.setScanSpan(1000);
            //设置locationClientOption
            mLocationClient.setLocOption(option);

            //注册LocationListener监听器
            MyLocationListener myLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myLocationListener);
            //开启定位
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出popu
     */
    public void popuWindow() {
        //获取view
        View popView = View.inflate(this, R.layout.pop_cynormal, null);
        //获取控件
        TextView btnCancel = popView.findViewById(R.id.submit);
        TextView title = popView.findViewById(R.id.tv_title);
        TextView content = popView.findViewById(R.id.tv_msg);
        ImageView image = popView.findViewById(R.id.imgview);
        // The image address is AppConfig.picUrl followed directly by the item's surface-drawing
        // path, with no separator added.
        Glide.with(this).load(AppConfig.picUrl+bean.getSurfaceDrawing()).into(image);
        //内容
        content.setMovementMethod(new ScrollingMovementMethod());
        // Long text is limited to five visible lines and scrolls inside the view through the
        // movement method set above.
        content.setMaxLines(5);
        content.setText(bean.getCopywriting());
        title.setText(bean.getName());
        //获取屏幕宽度
        int width = getWindowManager().getDefaultDisplay().getWidth();

        // The popup takes four fifths of the screen width, for example 864 px on a 1080 px wide
        // display, and its height wraps its content.
        final PopupWindow popWindow = new PopupWindow(popView, width * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT); //高度自适应内容

        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));     //设置PopupWindow弹出窗体的背景
        popWindow.setFocusable(true);                                               //设置PopupWindow弹出窗体可获取焦点
        // Dims the whole activity window to half opacity while the popup is shown.
        // PoponDismissListener sets it back to 1 on dismiss, however the popup closes.
        backgroundAlpha(0.5f);                                                      //0.0~1.0
        popWindow.setAnimationStyle(R.style.AnimationPop);                             //设置PopupWindow弹出窗体动画效果
        popWindow.setClippingEnabled(false);
        popWindow.setOnDismissListener(new PoponDismissListener());
        //在屏幕中央弹出
        popWindow.showAtLocation(getLayoutInflater().inflate(R.layout.fragment_home, null), Gravity.CENTER, 0, 0);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before navigating, so the dismiss listener restores the window
                // alpha. Type 1 items go through panorama engine authorization, whose callback
                // opens the street view. Any other type opens its url in WebViewActivity.
                popWindow.dismiss();
                if (bean!=null){
                    if (bean.getType() == 1) {
                        initEngineManager(getApplication());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bean.getUrl());
                        startActivity(WebViewActivity.class, bundle);
                    }
                }

            }
        });
    }
    private class PoponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * 授权认证
     */
    public void initEngineManager(Context context) {
        // One manager is created lazily and kept in the field, but each call starts a new thread
        // that runs init again with a fresh listener.
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }

        if (mBMapManager != null) {
            mBMapManager.setAgreePrivacy(getApplicationContext(), true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // init runs off the main thread. Its result arrives later in
                    // MyGeneralListener.onGetPermissionState.
                    mBMapManager.init(new MyGeneralListener());
                }
            }).start();

        }
    }

    class MyGeneralListener implements MKGeneralListener {

        @Override
        public void onGetPermissionState(int error) {
            // A non-zero code means authorization failed. Zero means success, and then the bean
            // that is current when the callback fires, not when the tap happened, supplies the
            // coordinates, which are passed on as strings.
            if (error != 0) {
                showToast("全景key认证失败");
            } else {
                if (bean == null){
                    showToast("数据参数错误！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("lon", bean.getLongitude());
                bundle.putString("lat",bean.getLatitude());
                startActivity(StreetMapActivity.class, bundle);
            }
        }
    }

    /**
     * 设置窗口背景透明度
     */
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the activity's own window attributes, from 0 for fully transparent
        // to 1 for opaque, and applies the change at once.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Registered on the location client in startLocationService, and receives fixes until the
     * client is stopped in onDestroy.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // 打印位置信息
            String log = "Location received: Latitude = " + location.getLatitude() + ", Longitude = " + location.getLongitude();
            Log.d("MapActivity", log); // 打印到 Logcat

            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);

            //第一次定位时，将地图位置移动到当前位置
            if (isFirstLoc) {
                // Cleared before the map moves, so later fixes only update the location layer and
                // leave the user's panning alone.
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(6f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_map;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onResume() {
        // Forwards resume to the map view before the activity's own resume; onPause forwards pause
        // in the same order.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        //退出时销毁定位
        if (mLocationClient != null) {
            // Stops updates first, so no fix arrives while the layer and view are torn down. The
            // client is null when permission was never granted.
            mLocationClient.stop();
        }
        // 关闭定位图层
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        //在Activity执行onDestroy时执行mMapView.onDestroy()，
        // 实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onDestroy();
        }

        // Nulling the field makes onReceiveLocation return early for any fix delivered after
        // destruction.
        mMapView = null;
        super.onDestroy();
    }
}
