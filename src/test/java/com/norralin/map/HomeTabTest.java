/*
 * Robolectric tests of the Home tab and the screens it opens, built on AppTest, so each test
 * starts with cleared settings and a local backend. openHome opens MainActivity and waits until
 * the globe view exists and has a layer with pins, and the pin helpers read that layer through the
 * wwd field it sets. Taps are sent as raw touch events at the screen points of pins or markers,
 * and popups are read back from the application shadow. submitOpensPageOrKeyCheck covers both
 * kinds of result a place can have: a started WebViewActivity with its URL, or the key-check
 * failure toast.
 */
package com.norralin.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.norralin.map.activitys.MainActivity;
import com.norralin.map.activitys.MapActivity;
import com.norralin.map.activitys.SearchActivity;
import com.norralin.map.activitys.StreetMapActivity;
import com.norralin.map.activitys.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gov.nasa.worldwind.WorldWindow;
import gov.nasa.worldwind.layer.Layer;
import gov.nasa.worldwind.layer.RenderableLayer;
import gov.nasa.worldwind.render.Renderable;
import gov.nasa.worldwind.shape.Placemark;

public class HomeTabTest extends AppTest {
    /**
     * The order the tests expect everywhere: the pins on the globe, the map markers tapped below
     * and the first marker used on the refused-location path.
     */
    private static final List<String> RECOMMENDED = Arrays.asList(
            "杭州西湖断桥", "北京故宫太和殿", "西安大雁塔", "上海外滩", "广州塔", "深圳华强北");

    /**
     * Set inside openHome's wait condition, so pinLayer, pins and tapPin work only after openHome
     * has returned.
     */
    private WorldWindow wwd;

    /** Opens the app on the Home tab and waits for the recommended pins. */
    private MainActivity openHome() {
        MainActivity main = open(MainActivity.class, null);
        // idleUntil keeps running the looper for up to ten seconds until both parts hold; the pin
        // layer part stays null until a layer with at least one renderable exists.
        idleUntil(() -> (wwd = main.findViewById(R.id.wwd)) != null && pinLayer() != null);
        return main;
    }

    private RenderableLayer pinLayer() {
        // Picks the first renderable layer that already holds something, so empty renderable
        // layers added earlier are skipped.
        for (Layer layer : wwd.getLayers()) {
            if (layer instanceof RenderableLayer && ((RenderableLayer) layer).getRenderables().iterator().hasNext()) {
                return (RenderableLayer) layer;
            }
        }
        return null;
    }

    private List<Placemark> pins() {
        List<Placemark> pins = new ArrayList<>();
        for (Renderable r : pinLayer().getRenderables()) {
            // Every renderable in the pin layer is expected to be a Placemark, and any other type
            // makes the cast throw.
            pins.add((Placemark) r);
        }
        return pins;
    }

    private void tapPin(String name) {
        for (Placemark pin : pins()) {
            if (pin.getDisplayName().equals(name)) {
                PointF p = new PointF();
                // The assertion fails when the pin's position does not project onto the screen. A
                // pin on the far side of the globe cannot be tapped.
                assertTrue(wwd.geographicToScreenPoint(pin.getPosition().latitude, pin.getPosition().longitude, 0, p));
                long now = SystemClock.uptimeMillis();
                // Only an ACTION_DOWN is sent, and the tests expect the globe to react to it
                // alone.
                wwd.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
                return;
            }
        }
        // A name that matches no pin fails the test instead of silently doing nothing.
        throw new AssertionError("no pin " + name);
    }

    private static PopupWindow popup() {
        // Returns the most recent popup the application has shown, or null when none has been
        // shown in this test.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String popupText(int id) {
        return ((TextView) popup().getContentView().findViewById(id)).getText().toString();
    }

    /** The submit of the open popup: a panorama opens its page, a street view meets the key check. */
    private static void submitOpensPageOrKeyCheck(Activity activity, String url) {
        popup().getContentView().findViewById(R.id.submit).performClick();
        // A null url means the place has no page, and the key-check toast is expected instead. The
        // toast may come from other threads, so the test waits for it before asserting.
        if (url != null) {
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(url, web.getStringExtra("url"));
        } else {
            idleUntil(() -> "全景key认证失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("全景key认证失败", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void homeShowsRecommendedPinsZoomsAndHidesThem() {
        MainActivity activity = openHome();
        List<String> names = new ArrayList<>();
        // Each pin's picture is expected to be 54 dp wide, with one pixel of slack for rounding.
        float coverFrame = 54 * activity.getResources().getDisplayMetrics().density;
        for (Placemark pin : pins()) {
            names.add(pin.getDisplayName());
            assertEquals(coverFrame, pin.getImageSource().asBitmap().getWidth(), 1);
        }
        assertEquals(RECOMMENDED, names);

        double longitude = wwd.getNavigator().getLongitude();
        // One second of frames must move the globe's longitude by more than one degree, which
        // shows it is spinning.
        idle(1000);
        assertNotEquals(longitude, wwd.getNavigator().getLongitude(), 1);

        TextView scale = activity.findViewById(R.id.tv_blc);
        assertEquals("29000公里", scale.getText().toString());
        // Zooming out at this point leaves the scale text unchanged. The check after it expects
        // the globe to have stopped spinning after the button press.
        activity.findViewById(R.id.ll_out).performClick();
        assertEquals("29000公里", scale.getText().toString());
        longitude = wwd.getNavigator().getLongitude();
        idle(1000);
        assertEquals(longitude, wwd.getNavigator().getLongitude(), 0);
        activity.findViewById(R.id.ll_in).performClick();
        assertEquals("26363公里", scale.getText().toString());

        // The VR toggle disables the pin layer; a tap where a pin was then opens no popup, and a
        // second press enables the layer again.
        activity.findViewById(R.id.ll_vr).performClick();
        assertFalse(pinLayer().isEnabled());
        tapPin("西安大雁塔");
        assertNull(popup());
        activity.findViewById(R.id.ll_vr).performClick();
        assertTrue(pinLayer().isEnabled());
    }

    @Test
    public void tappingPinsOpensPopupThenWebPageOrKeyCheck() {
        MainActivity activity = openHome();
        tapPin("北京故宫太和殿");
        assertTrue(popup().isShowing());
        assertEquals("北京故宫太和殿", popupText(R.id.tv_title));
        assertEquals("紫禁城中轴线上最宏伟的殿宇，明清两代举行大典之所。", popupText(R.id.tv_msg));
        // After submit, the popup is expected to close.
        submitOpensPageOrKeyCheck(activity, "https://vr.example.com/pano/beijing-gugong");
        assertFalse(popup().isShowing());

        // Tapping a second pin reuses the same popup helpers; this place has no page, so submit
        // leads to the key check.
        tapPin("上海外滩");
        assertEquals("上海外滩", popupText(R.id.tv_title));
        submitOpensPageOrKeyCheck(activity, null);
    }

    @Test
    public void searchFromHomeListsMatchesAndActsAsHome() {
        MainActivity home = openHome();
        home.findViewById(R.id.ll_search).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        SearchActivity search = open(SearchActivity.class, open);
        EditText keyword = search.findViewById(R.id.et_info);
        RecyclerView list = search.findViewById(R.id.recyclerView);

        // A keyword of only spaces is expected to be rejected with a toast, so it is treated like
        // an empty one.
        keyword.setText("  ");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入查询内容", ShadowToast.getTextOfLatestToast());

        // This keyword matches two of the six recommended places, and they are listed in the same
        // order as RECOMMENDED.
        keyword.setText("州");
        search.findViewById(R.id.tv_search).performClick();
        // The results arrive from other threads, so the test waits until the list has rows before
        // counting them.
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals(2, list.getChildCount());
        assertEquals("杭州西湖断桥", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("广州塔", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).performClick();
        Intent web = shadowOf(search).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://vr.example.com/pano/hangzhou-xihu", web.getStringExtra("url"));
        // The second result has no page, so tapping it gives the key-check toast, the same result
        // as the popup's submit.
        list.getChildAt(1).performClick();
        idleUntil(() -> "全景key认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("全景key认证失败", ShadowToast.getTextOfLatestToast());
    }

    /** The map Home opens with its items, the location permission not yet given. */
    private MapActivity openMapFromHome() {
        MainActivity home = openHome();
        // Home's location entry starts MapActivity. The test then opens that activity from the
        // recorded intent itself.
        home.findViewById(R.id.ll_location).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), open.getComponent().getClassName());
        MapActivity map = open(MapActivity.class, open);
        // Opening the map is expected to ask for fine location first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(map).getLastRequestedPermission().requestedPermissions[0]);
        return map;
    }

    @Test
    public void mapShowsMarkersOwnLocationAndPopupOncePermitted() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2);
        here.setLongitude(121.4);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The last known location is set before the map opens, so it is ready as soon as
        // permission is granted.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MapActivity activity = openMapFromHome();
        // The test grants the permission and then calls the result callback itself with the
        // request code the activity is expected to use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(100);

        MapView mapView = activity.findViewById(R.id.bmapView);
        BaiduMap map = mapView.getMap();
        // Granting is expected to turn on the satellite map and place both the location dot and
        // the camera at the fake position.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertEquals(31.2, map.getLocationData().latitude, 1e-9);
        assertEquals(121.4, map.getLocationData().longitude, 1e-9);
        assertEquals(31.2, map.getMapStatus().target.latitude, 1e-9);

        List<String> shown = new ArrayList<>();
        // The markers' coordinates, in the same order as RECOMMENDED, so each tap should open the
        // popup with the matching title.
        for (String[] item : new String[][]{{"30.264330", "120.162110"}, {"39.922790", "116.403850"}, {"34.224590", "108.970430"},
                {"31.245830", "121.496450"}, {"23.112610", "113.331080"}, {"22.549370", "114.092360"}}) {
            Point p = map.getProjection().toScreenLocation(new LatLng(Double.parseDouble(item[0]), Double.parseDouble(item[1])));
            long now = SystemClock.uptimeMillis();
            // near the top of the icon, which stands above its point
            mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p.x, p.y - 80, 0));
            shown.add(popupText(R.id.tv_title));
        }
        assertEquals(RECOMMENDED, shown);
        // Submitting the last popup opened on this map, the sixth marker's, is expected to give
        // the key-check toast.
        submitOpensPageOrKeyCheck(activity, null);
    }

    @Test
    public void mapSaysSoWhenLocationIsRefused() {
        MapActivity activity = openMapFromHome();
        // A denied result leaves the map without a location, so the test expects the refusal
        // toast.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("定位权限被拒绝，无法使用定位功能", ShadowToast.getTextOfLatestToast());

        // the markers need no location: moved to the first one, a tap on it opens its popup
        BaiduMap map = ((MapView) activity.findViewById(R.id.bmapView)).getMap();
        LatLng first = new LatLng(30.264330, 120.162110);
        // Moves the camera to the first marker at zoom 6 so its point projects onto the screen
        // before the tap.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(first).zoom(6).build()));
        Point p = map.getProjection().toScreenLocation(first);
        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.bmapView).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p.x, p.y - 80, 0));
        assertEquals(RECOMMENDED.get(0), popupText(R.id.tv_title));
    }

    @Test
    public void streetViewShowsTheGivenPosition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreetMapActivity.class)
                .putExtra("lon", "121.496450").putExtra("lat", "31.245830");
        StreetMapActivity activity = open(StreetMapActivity.class, intent);
        // The panorama view is expected to show the longitude and then the latitude from the
        // extras, joined by a comma.
        assertEquals("121.496450,31.245830", ((TextView) activity.findViewById(R.id.panorama)).getText().toString());
    }
}
