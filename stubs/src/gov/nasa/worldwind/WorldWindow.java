// Stand-in for NASA WorldWind Android's globe view (a GL renderer, not served): draws the globe as a
// disc seen from the navigator's look-at (orthographic, the disc shrinking with the range) with the
// enabled placemarks' images, and picks the placemark drawn nearest a touch.
package gov.nasa.worldwind;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import gov.nasa.worldwind.geom.LookAt;
import gov.nasa.worldwind.globe.Globe;
import gov.nasa.worldwind.layer.BackgroundLayer;
import gov.nasa.worldwind.layer.Layer;
import gov.nasa.worldwind.layer.LayerList;
import gov.nasa.worldwind.layer.RenderableLayer;
import gov.nasa.worldwind.render.Renderable;
import gov.nasa.worldwind.shape.Placemark;

/**
 * Renderables other than placemarks, placemark labels and altitude, navigator tilt and heading,
 * and any globe imagery are not drawn, and onResume and onPause do nothing.
 */
public class WorldWindow extends View {
    private static final float MAX_IMAGE = 120;
    private final LayerList layers = new LayerList();
    private final Globe globe = new Globe();
    private final Navigator navigator = new Navigator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WorldWindow(Context context) {
        super(context);
    }

    public WorldWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayerList getLayers() {
        return layers;
    }

    public Globe getGlobe() {
        return globe;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public void requestRedraw() {
        postInvalidate();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    private float globeRadius() {
        double range = navigator.getAsLookAt(globe, new LookAt()).range;
        double r = Globe.EQUATORIAL_RADIUS;
        // The disc fills the shorter half-side when range equals the radius; at the default range
        // of 10,000,000, 2 × 6,378,137 / 16,378,137 ≈ 0.78, so the disc spans about 78% of it.
        return (float) (Math.min(getWidth(), getHeight()) / 2.0 * (2 * r / (range + r)));
    }

    /** Screen point of a position, or null when it is on the far side of the globe. */
    private PointF project(double latitude, double longitude) {
        LookAt at = navigator.getAsLookAt(globe, new LookAt());
        double phi = Math.toRadians(latitude), phi0 = Math.toRadians(at.latitude);
        double dLambda = Math.toRadians(longitude - at.longitude);
        double cosC = Math.sin(phi0) * Math.sin(phi) + Math.cos(phi0) * Math.cos(phi) * Math.cos(dLambda);
        if (cosC <= 0) {
            return null;
        }
        float r = globeRadius();
        double x = r * Math.cos(phi) * Math.sin(dLambda);
        double y = r * (Math.cos(phi0) * Math.sin(phi) - Math.sin(phi0) * Math.cos(phi) * Math.cos(dLambda));
        return new PointF((float) (getWidth() / 2.0 + x), (float) (getHeight() / 2.0 - y));
    }

    private RectF imageRect(Placemark placemark, PointF p) {
        Bitmap bitmap = placemark.getImageSource() == null ? null : placemark.getImageSource().asBitmap();
        float w = bitmap == null ? 24 : bitmap.getWidth(), h = bitmap == null ? 24 : bitmap.getHeight();
        float scale = Math.min(1f, MAX_IMAGE / Math.max(w, h));
        return new RectF(p.x - w * scale / 2, p.y - h * scale / 2, p.x + w * scale / 2, p.y + h * scale / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Layer layer : layers) {
            if (!layer.isEnabled()) {
                continue;
            }
            if (layer instanceof BackgroundLayer) {
                canvas.drawColor(Color.rgb(4, 8, 24));
                paint.setColor(Color.rgb(30, 90, 160));
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, globeRadius(), paint);
            } else if (layer instanceof RenderableLayer) {
                for (Renderable renderable : ((RenderableLayer) layer).getRenderables()) {
                    if (!(renderable instanceof Placemark)) {
                        continue;
                    }
                    Placemark placemark = (Placemark) renderable;
                    PointF p = project(placemark.getPosition().latitude, placemark.getPosition().longitude);
                    if (p != null && placemark.getImageSource() != null) {
                        canvas.drawBitmap(placemark.getImageSource().asBitmap(), null, imageRect(placemark, p), paint);
                    }
                }
            }
        }
    }

    /** The placemark whose drawn image lies under the point, the one drawn nearest it first. */
    public PickedObjectList pick(float x, float y) {
        PickedObjectList list = new PickedObjectList();
        Placemark nearest = null;
        double best = Double.MAX_VALUE;
        for (Layer layer : layers) {
            if (!layer.isEnabled() || !(layer instanceof RenderableLayer)) {
                continue;
            }
            for (Renderable renderable : ((RenderableLayer) layer).getRenderables()) {
                if (!(renderable instanceof Placemark)) {
                    continue;
                }
                Placemark placemark = (Placemark) renderable;
                PointF p = project(placemark.getPosition().latitude, placemark.getPosition().longitude);
                // Unlike WorldWind, which lists every object at the point including terrain, this
                // pick returns at most one placemark and never the terrain.
                if (p == null || !imageRect(placemark, p).contains(x, y)) {
                    continue;
                }
                double d = Math.hypot(p.x - x, p.y - y);
                if (d < best) {
                    best = d;
                    nearest = placemark;
                }
            }
        }
        if (nearest != null) {
            list.add(new PickedObject(nearest));
        }
        return list;
    }

    /** Where a position is drawn on this view, or null when it is out of sight. */
    public boolean geographicToScreenPoint(double latitude, double longitude, double altitude, PointF result) {
        // altitude is ignored, so the position is placed as if it lay on the surface.
        PointF p = project(latitude, longitude);
        if (p == null) {
            return false;
        }
        result.set(p);
        return true;
    }
}
