// Stand-in for the Baidu map SDK's map view (a renderer, not served): draws the markers' icons around
// the map's centre in a Web Mercator projection at the map's zoom, and a tap on a marker's icon goes
// to the marker-click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {
    private static final int ICON_SIZE = 96;
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing in this stub, while Baidu's MapView needs onResume and
     * onPause to resume and pause its map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.markers.clear();
    }

    /** Screen position of a point for the current status: 256 px per world at zoom 0. */
    PointF toScreen(double latitude, double longitude) {
        double worldSize = 256 * Math.pow(2, map.status.zoom);
        double cx = mercatorX(map.status.target.longitude) * worldSize;
        double cy = mercatorY(map.status.target.latitude) * worldSize;
        return new PointF((float) (getWidth() / 2.0 + mercatorX(longitude) * worldSize - cx),
                (float) (getHeight() / 2.0 + mercatorY(latitude) * worldSize - cy));
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.mapType == BaiduMap.MAP_TYPE_SATELLITE ? Color.rgb(34, 60, 40) : Color.rgb(232, 228, 218));
        for (Marker marker : map.markers) {
            PointF p = toScreen(marker.getPosition().latitude, marker.getPosition().longitude);
            if (marker.icon != null) {
                canvas.drawBitmap(marker.icon.bitmap, null, new android.graphics.RectF(p.x - ICON_SIZE / 2f,
                        p.y - ICON_SIZE, p.x + ICON_SIZE / 2f, p.y), paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y, 12, paint);
            }
        }
        if (map.myLocationEnabled && map.myLocation != null) {
            PointF p = toScreen(map.myLocation.latitude, map.myLocation.longitude);
            // The user's position is drawn as a fixed dot, ignoring accuracy and direction,
            // whereas Baidu's map draws an accuracy circle.
            paint.setColor(Color.rgb(42, 123, 246));
            canvas.drawCircle(p.x, p.y, 16, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches here only pick markers; the stub never pans or zooms on gestures, while Baidu's
        // MapView does by default.
        if (event.getAction() != MotionEvent.ACTION_UP || map.markerClickListener == null) {
            return true;
        }
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            PointF p = toScreen(marker.getPosition().latitude, marker.getPosition().longitude);
            if (Math.abs(event.getX() - p.x) <= ICON_SIZE / 2f && event.getY() <= p.y && event.getY() >= p.y - ICON_SIZE) {
                map.markerClickListener.onMarkerClick(marker);
                break;
            }
        }
        return true;
    }
}
