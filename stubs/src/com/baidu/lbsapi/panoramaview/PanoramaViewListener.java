// Stand-in for the Baidu panorama SDK (not served).
package com.baidu.lbsapi.panoramaview;

public interface PanoramaViewListener {
    void onLoadPanoramaBegin();

    void onLoadPanoramaEnd(String json);

    void onLoadPanoramaError(String error);

    void onDescriptionLoadEnd(String json);

    void onCustomMarkerClick(String key);

    void onMoveStart();

    void onMoveEnd();

    void onMessage(String key, int code);
}
