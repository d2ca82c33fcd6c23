/*
 * Declares the ad event callbacks a listener must handle: close, click with its clickable views,
 * activity resume and destroy, next ad, comment text and activity start. The four task callbacks
 * default to no-ops, so implementers need not override them.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.List;

public interface AdEventListener2 {

    /**
     * 监听广告被关闭的回调
     */
    void onCloseAd();

    /**
     * 监听广告被点击的回调
     */
    void onClickView(AdViewBuilder adData, View view, List<View> clickableViews);

    void onResume(Activity activity);

    void onDestroy(Activity activity);

    default void onTaskClick() {
    }

    default void onTaskTimeNotEnough() {
    }

    default void onTaskReward() {
    }

    default void onTaskReceiverClick() {
    }

    void onNextAd();

    void onAddComment(String content);

    void onStartActivity(String packageName, String pkgName, String activity);

}
