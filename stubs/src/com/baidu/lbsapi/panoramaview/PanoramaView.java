// Stand-in for the Baidu panorama SDK's view (a renderer, not served): it shows which panorama it was
// set to, by coordinates or by id.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

public class PanoramaView extends TextView {
    public static final int COORDTYPE_BD09LL = 2;
    private PanoramaViewListener listener;

    public enum ImageDefinition {
        ImageDefinitionLow, ImageDefinitionMiddle, ImageDefinitionHigh
    }

    public PanoramaView(Context context) {
        this(context, null);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(20, 30, 48));
        setTextColor(Color.WHITE);
    }

    public void setPanoramaZoomLevel(int level) {
    }

    public void setPanoramaImageLevel(ImageDefinition definition) {
    }

    public void setShowTopoLink(boolean show) {
    }

    public void setPanoramaViewListener(PanoramaViewListener listener) {
        this.listener = listener;
    }

    public void setPanorama(double lon, double lat, int coordType) {
        show(String.format(Locale.US, "%.6f,%.6f", lon, lat));
    }

    public void setPanorama(String pid) {
        show(pid);
    }

    /**
     * This stub only prints the given coordinates or id as text, where the Baidu view renders the
     * panorama image for that place.
     */
    private void show(String where) {
        if (listener != null) {
            listener.onLoadPanoramaBegin();
        }
        setText(where);
        if (listener != null) {
            listener.onLoadPanoramaEnd("{\"panorama\":\"" + where + "\"}");
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        listener = null;
    }
}
