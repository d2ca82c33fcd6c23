/*
 * Shows a WorldWind globe with imagery, atmosphere and terrain, opened over latitude 35, longitude
 * 105 and slowly rotated by Choreographer frame callbacks until the user touches or zooms. init
 * builds the layers and camera, then requests recommended items; up to three of each kind go into
 * datas, and a background thread renders each item's picture into a marker card before placemarks
 * are added. Tapping a placemark finds its entry in datas by display name and stores it in bean. A
 * popup for that entry then opens street view after a BMapManager key check, or a web page. datas
 * and bean are the state shared by fetching, picking, the popup and the location button.
 */
package com.norralin.map.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.bumptech.glide.Glide;
import com.kwad.sdk.utils.bo;
import com.norralin.map.Constant;
import com.norralin.map.R;
import com.norralin.map.activitys.MapActivity;
import com.norralin.map.activitys.SearchActivity;
import com.norralin.map.activitys.StreetMapActivity;
import com.norralin.map.activitys.WebViewActivity;
import com.norralin.map.base.BaseFragment;
import com.norralin.map.beans.VRBean;
import com.norralin.map.earth.AtmosphereLayer;
import com.norralin.map.http.Api;
import com.norralin.map.http.AppConfig;
import com.norralin.map.http.RetrofitManager;
import com.norralin.map.utils.LonLatUtil;
import com.norralin.map.views.RoundedImageView2;

import gov.nasa.worldwind.Navigator;
import gov.nasa.worldwind.PickedObject;
import gov.nasa.worldwind.PickedObjectList;
import gov.nasa.worldwind.WorldWindow;
import gov.nasa.worldwind.geom.Location;
import gov.nasa.worldwind.geom.LookAt;
import gov.nasa.worldwind.geom.Position;
import gov.nasa.worldwind.globe.BasicElevationCoverage;
import gov.nasa.worldwind.layer.BackgroundLayer;
import gov.nasa.worldwind.layer.BlueMarbleLandsatLayer;
import gov.nasa.worldwind.layer.RenderableLayer;
import gov.nasa.worldwind.render.ImageSource;
import gov.nasa.worldwind.shape.Placemark;
import gov.nasa.worldwind.shape.PlacemarkAttributes;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.fragment_home)
public class HomeFragment extends BaseFragment implements Choreographer.FrameCallback {
    /**
     * Shared instance returned by getInstance; once created it is reused on every later call, so
     * fields such as datas and bean keep their values between uses.
     */
    private static HomeFragment instance;
    @ViewInject(R.id.wwd)
    private WorldWindow wwd;
    protected AtmosphereLayer atmosphereLayer;
    @ViewInject(R.id.tv_blc)
    private TextView tv_blc;

    /**
     * Set in onPause and cleared in onResume; doFrame checks it and stops re-posting itself while
     * it is true, which ends the animation loop.
     */
    protected boolean activityPaused;

    /**
     * Sun position that doFrame moves westward each frame at lightDegreesPerSecond, starting at
     * latitude 0, longitude -100.
     */
    protected Location sunLocation = new Location(0, -100);

    protected long lastFrameTimeNanos;
    /**
     * Globe spin speed used by doFrame; any touch on the globe and either zoom button set it to 0,
     * and nothing in this class sets it back.
     */
    protected double cameraDegreesPerSecond = 3.0d;

    /**
     * In metres, the altitude of the opening position, of which the camera takes only latitude and
     * longitude; the camera's opening range and the start label come from maxRange.
     */
    int altitude = 1000000; // 1000千米：1000*1000
    /**
     * Largest camera range in metres: the opening range, the start label (29000000 / 1000 = 29000
     * km) and the upper clamp in zoomOut.
     */
    int maxRange = 29000000;
    /**
     * Created in init but filled and attached to the globe only after the marker bitmaps are
     * built; the ll_vr toggle enables or disables it.
     */
    private RenderableLayer placemarkLayer;
    @ViewInject(R.id.ll_in)
    private LinearLayout ll_in;
    @ViewInject(R.id.ll_out)
    private LinearLayout ll_out;
    @ViewInject(R.id.ll_vr)
    private LinearLayout ll_vr;
    @ViewInject(R.id.ll_search)
    private LinearLayout ll_search;
    @ViewInject(R.id.ll_location)
    private LinearLayout ll_location;

    /**
     * Degrees of sun longitude per second, twice the camera's starting speed; touches and zooming
     * leave it running.
     */
    protected double lightDegreesPerSecond = 6.0;

    /**
     * Whether markers are shown; it starts true, so ll_vr begins selected and placemarkLayer
     * enabled.
     */
    private boolean isVR = true;
    private BMapManager mBMapManager;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static HomeFragment getInstance() {
        if (instance == null) {
            instance = new HomeFragment();
        }
        return instance;
    }

    /**
     * Restores the transparent status bar on each resume, then restarts the frame loop and the
     * WorldWindow's rendering.
     */
    @Override
    public void onResume() {
        super.onResume();
        //改变statusbar状态栏背景颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            // Clearing the translucent flag, making the bar transparent and using
            // layout-fullscreen lets the globe draw behind the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        this.activityPaused = false;
        // Zero makes doFrame treat the next frame as the first, so the time spent paused does not
        // turn into one large jump in rotation.
        this.lastFrameTimeNanos = 0;
        // Request a callback on the next frame to perform animation
        Choreographer.getInstance().postFrameCallback(this);
        this.wwd.onResume();
    }

    /**
     * Up to six items, three panoramas and three street views, filled by getData; read by the
     * marker builder, the tap lookup and the location button.
     */
    private ArrayList<VRBean.VrPanoramaBean> datas = new ArrayList<>();
    /**
     * Item chosen by the last placemark tap; popuWindow and MyGeneralListener both read it.
     */
    private VRBean.VrPanoramaBean bean = null;

    private Api retrofit;

    /**
     * Builds the globe in a fixed order: Api client, layers in the order they are drawn
     * (background, imagery, atmosphere), terrain elevation, opening camera, frame loop, range
     * label, then the recommendation request.
     */
    @Override
    public void init() {
        super.init();
        retrofit = RetrofitManager.getInstance().createReq(Api.class);
        ll_vr.setSelected(isVR);
        // 添加背景图层
        this.wwd.getLayers().addLayer(new BackgroundLayer());

        this.wwd.getLayers().addLayer(new BlueMarbleLandsatLayer());

        this.wwd.getLayers().addLayer(new AtmosphereLayer());

        // 创建一个RenderableLayer来存储地球点位
        placemarkLayer = new RenderableLayer();

        // Adds terrain heights to the globe's elevation model, so the surface is not a smooth
        // ellipsoid.
        wwd.getGlobe().getElevationModel().addCoverage(new BasicElevationCoverage());
        wwd.getLayers();
        Position position = Position
                .fromDegrees(
                        35,
                        105,
                        altitude);
        if (this.wwd != null) {
            Navigator navigator = this.wwd.getNavigator();
            LookAt lookAt = new LookAt();
            lookAt.latitude = position.latitude;
            lookAt.longitude = position.longitude;
            // Only latitude and longitude are taken from position; the camera sits maxRange metres
            // away, tilted 35 degrees and facing north.
            lookAt.range = maxRange;
            lookAt.tilt = 35;
            lookAt.heading = 0;
            navigator.setAsLookAt(this.wwd.getGlobe(), lookAt);
        }

        // Starts the per-frame rotation loop handled by doFrame.
        Choreographer.getInstance().postFrameCallback(this);
        // Integer division to kilometres: 29000000 / 1000 gives the label 29000公里.
        tv_blc.setText(String.valueOf(maxRange / 1000) + "公里");
        getData();
    }

    /**
     * Turns each item into a placemark 100 km above the surface, using its rendered card as the
     * icon, and attaches placemarkLayer after the loop. The display name is the item name because
     * tap handling matches on it.
     */
    private void addPlacemarkToLayer(List<VRBean.VrPanoramaBean> list) {
        for (int i = 0; i < list.size(); i++) {
            // Latitude and longitude are stored as strings; Double.parseDouble throws
            // NumberFormatException on a non-numeric value, and the pair passes through
            // bd09ToGcj02 and then gcj02ToWgs84 before it is placed.
            VRBean.VrPanoramaBean bean = list.get(i);
            // 添加一个点样式的标记
            LonLatUtil.LatLng gcj02 = LonLatUtil.bd09ToGcj02(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()));
            LonLatUtil.LatLng wgs84 = LonLatUtil.gcj02ToWgs84(gcj02.latitude, gcj02.longitude);
            Placemark placemark = new Placemark(Position.fromDegrees(wgs84.latitude,
                    wgs84.longitude, 100000));
            PlacemarkAttributes attributes = new PlacemarkAttributes();

            // Items whose picture download or rendering failed have no bitmap, so they fall back
            // to the img_ck resource.
            if (bean.getBitmap() != null) {
                attributes.setImageSource(ImageSource.fromBitmap(bean.getBitmap()));
            } else {
                attributes.setImageSource(ImageSource.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.img_ck)));
            }
            placemark.setAttributes(attributes);
            placemark.setDisplayName(bean.getName());
            placemarkLayer.addRenderable(placemark);
        }

        // 将点位图层添加到WorldWind中
        wwd.getLayers().addLayer(placemarkLayer);
    }

    /**
     * Matches the tapped placemark's display name against datas; the first entry with an equal
     * name becomes bean, and the popup opens when bean is set.
     */
    private void onPlacemarkClick(String name) {
        if (datas != null) {
            if (datas.size() > 0) {
                for (VRBean.VrPanoramaBean bean : datas) {
                    if (TextUtils.equals(bean.getName(), name)) {
                        this.bean = bean;
                        break;
                    }
                }
            }
        }

        if (this.bean != null) {
            popuWindow();
        }
    }

    /**
     * @Description 获取推荐数据
     */

    private void getData() {
        // Sends the recommendation request asynchronously; on Android, Retrofit delivers the
        // callbacks on the main thread.
        retrofit.getTuiJian()
                .enqueue(new Callback<VRBean>() {
                    @Override
                    public void onResponse(Call<VRBean> call, Response<VRBean> networkResult) {
                        // body() is null for a non-2xx HTTP response, which leads to the failure
                        // toast; a body whose code is not 200 leaves everything unchanged.
                        VRBean data = networkResult.body();
                        if (data != null){
                            if (data.getCode() == 200){
                                // Empties the previous list, so a repeated fetch does not pile up
                                // entries.
                                datas.clear();


                                if (data.getVrPanorama() != null) {
                                    if (data.getVrPanorama().size() > 0) {
                                        for (int i = 0; i < data.getVrPanorama().size(); i++) {
                                            // Stops once i reaches 3, so only indexes 0, 1 and 2
                                            // are taken: a list of 10 panoramas contributes 3.
                                            if (i > 2) {
                                                break;
                                            }
                                            VRBean.VrPanoramaBean bean = data.getVrPanorama().get(i);
                                            // Type 2 items open in WebViewActivity by their url
                                            // when the popup button is pressed.
                                            bean.setType(2);
                                            datas.add(bean);
                                        }
                                    }
                                }

                                if (data.getStreetview() != null) {
                                    if (data.getStreetview().size() > 0) {
                                        for (int i = 0; i < data.getStreetview().size(); i++) {
                                            if (i > 2) {
                                                break;
                                            }
                                            VRBean.VrPanoramaBean bean = data.getStreetview().get(i);
                                            // Type 1 sends the popup button through
                                            // initEngineManager to StreetMapActivity.
                                            bean.setType(1);
                                            datas.add(bean);
                                        }
                                    }
                                }

                                // Marker icons are built off the main thread; placemarks appear
                                // only after every item's download has been tried.
                                getBitmapsFromUrlsAsync();
                            }
                        }else {
                            showToast("数据获取失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<VRBean> call, Throwable t) {
                        // Network and conversion failures are only logged, and no markers are
                        // added.
                        Log.i(Constant.TAG, String.valueOf(t.getMessage()));
                    }
                });

    }

    /**
     * Runs a worker thread that downloads each item's picture with Glide's blocking get(), draws
     * it into the view_bitmap card layout and stores the card as the item's bitmap. Glide does not
     * allow get() on the main thread, which is why the work is on its own thread. When the loop
     * ends, the list is passed on to addPlacemarkToLayer.
     */
    private void getBitmapsFromUrlsAsync() {
        new Thread(() -> {

            for (VRBean.VrPanoramaBean bean : datas) {
                try {
                    // The image URL is AppConfig.picUrl plus the item's surface drawing path; any
                    // exception for one item is printed, its bitmap stays unset and the loop moves
                    // on.
                    Bitmap bitmap = Glide.with(HomeFragment.this).asBitmap().load(AppConfig.picUrl + bean.getSurfaceDrawing()).submit().get();
                    if (bitmap != null) {
                        // Inflated without a parent, so createBitmapFromView has to measure and
                        // lay it out by hand before drawing it.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_bitmap, null);
                        ((RoundedImageView2) view.findViewById(R.id.img_vr)).setImageBitmap(bitmap);
                        bitmap = createBitmapFromView(view);
                        bean.setBitmap(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            bo.runOnUiThread(() -> {
                addPlacemarkToLayer(datas);
            });
        }).start();
    }

    /**
     * Renders a detached view to a bitmap. Measuring with UNSPECIFIED lets the view take the size
     * its layout asks for, layout places it at the origin, and draw paints it into an ARGB_8888
     * bitmap of exactly that size. A zero measured width or height makes Bitmap.createBitmap
     * throw, and the caller's catch absorbs it.
     */
    private Bitmap createBitmapFromView(View view) {
        //测量view
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //大小位置布局
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //生成空的位图
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //绘制内容
        view.draw(canvas);
        return bitmap;
    }


    @Override
    public void initEvent() {
        super.initEvent();
        // Any touch stops the rotation. On ACTION_DOWN it picks at the finger position and, if a
        // Placemark is there, opens that item and consumes the event so the WorldWindow does not
        // get that touch. Returning false leaves gestures to the WorldWindow.
        wwd.setOnTouchListener((view, event) -> {

            cameraDegreesPerSecond = 0;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // 获取点击位置
                float x = event.getX();
                float y = event.getY();

                // 使用WorldWind的pick方法检测点击位置是否有点位
                PickedObjectList pickList = wwd.pick(x, y);
                if (pickList != null && pickList.count() > 0) {
                    // 检查点击位置是否是我们添加的点位
                    for (int i = 0; i < pickList.count(); i++) {
                        PickedObject pickedObject = pickList.pickedObjectAt(i);
                        // Pick results may hold objects other than placemarks, so the first
                        // Placemark found wins.
                        if (pickedObject.getUserObject() instanceof Placemark) {
                            onPlacemarkClick(((Placemark) pickedObject.getUserObject()).getDisplayName());
                            // 返回true表示我们的事件已处理完毕
                            return true;
                        }
                    }
                }
            }
            return false;
        });

        /**
         * @name 全景
         */
        ll_vr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips marker visibility and keeps the button's selected state matching it.
                isVR = !isVR;
                ll_vr.setSelected(isVR);
                togglePointLayerVisibility();
            }
        });

        /**
         * @name 放大
         */
        ll_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomIn();
            }
        });


        /**
         * @name 缩小
         */
        ll_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomOut();
            }
        });


        /**
         * @name 搜索
         */
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivity.class);
            }
        });


        /**
         * @name 定位
         */
        ll_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the recommendation list to MapActivity under the key datas; this is
                // whatever getData has loaded so far, possibly nothing.
                bundle.putParcelableArrayList("datas", datas);
                startActivity(MapActivity.class, bundle);
            }
        });
    }

    /**
     * 全景
     */
    public void initEngineManager(Context context) {
        // Creates the BMapManager once and reuses it, records privacy consent, then runs init on a
        // new thread; the outcome arrives in MyGeneralListener.
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }

        if (mBMapManager != null) {
            //授权协议
            mBMapManager.setAgreePrivacy(getActivity().getApplicationContext(), true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mBMapManager.init(new MyGeneralListener());
                }
            }).start();
        }
    }

    // 授权验证结果监听   {@link initEngineManager }
    class MyGeneralListener implements MKGeneralListener {

        /**
         * Zero means the key check passed; only then does it open StreetMapActivity with bean's
         * longitude and latitude strings, or show a data error when no item is selected.
         */
        @Override
        public void onGetPermissionState(int iError) {
            // 非零值表示key验证未通过
            if (iError != 0) {
                // 授权Key错误：
                showToast("全景key认证失败");
            } else {
                if (bean == null) {
                    showToast("数据参数错误！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("lon", bean.getLongitude());
                bundle.putString("lat", bean.getLatitude());
                startActivity(StreetMapActivity.class, bundle);
            }
        }
    }


    /**
     * 放大地图
     */
    private void zoomIn() {
        // 停止地球自转
        cameraDegreesPerSecond = 0;

        // Divides the current range by 1.1 and writes it back, keeping the same target, tilt and
        // heading: 29000000 m becomes about 26363636 m and the label reads 26363公里.
        LookAt lookAt = new LookAt();
        // 获取当前视角
        wwd.getNavigator().getAsLookAt(wwd.getGlobe(), lookAt);
        double range = lookAt.range = lookAt.range / 1.1;
        wwd.getNavigator().setAsLookAt(wwd.getGlobe(), lookAt);

        tv_blc.setText((int) (range / 1000) + "公里");
    }


    /**
     * 缩小地图
     */
    private void zoomOut() {
        // 停止地球自转
        cameraDegreesPerSecond = 0;

        // Multiplies the range by 1.1 but caps it at maxRange: from 27000000 m the product
        // 29700000 is clamped to 29000000, and the label reads 29000公里.
        LookAt lookAt = new LookAt();
        // 获取当前视角
        wwd.getNavigator().getAsLookAt(wwd.getGlobe(), lookAt);
        double range = lookAt.range * 1.1;

        if (range < maxRange) {
            lookAt.range = range;
        } else {
            lookAt.range = maxRange;
        }
        wwd.getNavigator().setAsLookAt(wwd.getGlobe(), lookAt);

        tv_blc.setText((int) (lookAt.range / 1000) + "公里");
    }

    /**
     * A disabled layer stays in the globe's layer list but is not drawn.
     */
    private void togglePointLayerVisibility() {
        if (isVR) {
            placemarkLayer.setEnabled(true);  // 显示图层
        } else {
            placemarkLayer.setEnabled(false); // 隐藏图层
        }
    }

    /**
     * Converts the time since the last frame into degrees, moves the camera and the sun west by
     * those amounts, then re-posts itself unless paused. At 60 frames per second a frame lasts
     * about 16666667 ns, or 0.0167 s, so the camera moves 3.0 × 0.0167 ≈ 0.05 degrees and the sun
     * 0.1 degrees.
     */
    @Override
    public void doFrame(long frameTimeNanos) {
        // Skipped on the first frame after init or a resume, when there is no earlier timestamp to
        // measure from.
        if (lastFrameTimeNanos != 0) {
            // Convert nanoseconds to seconds
            double elapsedTime = (frameTimeNanos - lastFrameTimeNanos) * 1.0e-9;

            // Calculate the camera change in degrees based on the set speed
            double cameraDeltaDegrees = this.cameraDegreesPerSecond * elapsedTime;

            // Calculate the sun's change in degrees based on the set speed
            double sunDeltaDegrees = this.lightDegreesPerSecond * elapsedTime;

            // Change the camera longitude and sun longitude by their degrees per frame
            Navigator camera = this.wwd.getNavigator();
            // Lowering the camera longitude makes the surface appear to turn eastward beneath it.
            camera.setLongitude(camera.getLongitude() - cameraDeltaDegrees);

            this.sunLocation.set(
                    this.sunLocation.latitude,
                    this.sunLocation.longitude - sunDeltaDegrees);

            // Ask the WorldWindow view to redraw in order to reflect changes in camera position and light direction
            this.wwd.requestRedraw();
        }

        // Request another callback on the next frame to perform more animation
        if (!this.activityPaused) {
            Choreographer.getInstance().postFrameCallback(this);
        }
        this.lastFrameTimeNanos = frameTimeNanos;
    }

    /**
     * Stops the re-posting in doFrame, forgets the last timestamp and pauses the WorldWindow's
     * rendering; onResume undoes all three.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.activityPaused = true;
        this.lastFrameTimeNanos = 0;
        this.wwd.onPause();
    }

    /**
     * Shows a centred card for bean with its picture, name and text, and dims the activity until
     * the card is dismissed. The submit button closes the card, then sends type 1 items to the
     * street-view key check and every other case to WebViewActivity with the item's url.
     */
    public void popuWindow() {
        View views = View.inflate(getActivity(), R.layout.pop_cynormal, null);
        TextView submit = (TextView) views.findViewById(R.id.submit);
        TextView tv_title = (TextView) views.findViewById(R.id.tv_title);
        TextView tv_msg = (TextView) views.findViewById(R.id.tv_msg);
        ImageView imgview = (ImageView) views.findViewById(R.id.imgview);
        Glide.with(getActivity()).load(AppConfig.picUrl + bean.getSurfaceDrawing()).into(imgview);
        tv_msg.setMovementMethod(new ScrollingMovementMethod());
        // Long descriptions are held to five lines and scroll, using the ScrollingMovementMethod
        // set just above.
        tv_msg.setMaxLines(5);
        tv_msg.setText(bean.getCopywriting());
        tv_title.setText(bean.getName());
        int w = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        // Integer width, for example 1080 px × 4 / 5 = 864 px; the height wraps the content.
        final PopupWindow popWindow = new PopupWindow(views, w * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, even a transparent one, lets a focusable PopupWindow close on
        // outside touches and on the back key.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setFocusable(true);
        // Halves the window alpha; PoponDismissListener restores 1 whenever the popup closes,
        // however it is closed.
        backgroundAlpha(0.5f);
        popWindow.setAnimationStyle(R.style.AnimationPop);
        popWindow.setClippingEnabled(false);
        popWindow.setOnDismissListener(new PoponDismissListener());
        View rootview = getLayoutInflater().inflate(R.layout.fragment_home, null);
        popWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();

                if (bean != null && bean.getType() == 1) {//全景
                    initEngineManager(getActivity().getApplication());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bean.getUrl());
                    startActivity(WebViewActivity.class, bundle);
                }

            }
        });
    }


    private class PoponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // 恢复背景透明度，下面的界面不再变暗
            backgroundAlpha(1f);
        }
    }

    // 设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // The alpha belongs to the whole activity window, so it fades everything in it, not only
        // this fragment.
        WindowManager.LayoutParams lp = this.getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
}
