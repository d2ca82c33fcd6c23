/*
 * Bridges AdEventListener2 callbacks onto AdEventDispatcher. Close, task, next-ad, comment and
 * activity-start events are forwarded to the dispatcher's matching onAd methods, with the comment
 * text and the package and activity names passed unchanged. Click, resume and destroy are accepted
 * and ignored, so subclasses override them to react.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.List;

public class AdListenerAdapter extends AdEventDispatcher implements AdEventListener2 {

    @Override
    public void onCloseAd() {
        onAdClose();
    }

    @Override
    public void onClickView(AdViewBuilder adData, View view, List<View> clickableViews) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    /**
     * These four task callbacks replace the interface's empty defaults so that the events reach
     * the dispatcher.
     */
    @Override
    public void onTaskClick() {
        onAdTaskClick();
    }

    @Override
    public void onTaskTimeNotEnough() {
        onAdTaskTimeNotEnough();
    }

    @Override
    public void onTaskReward() {
        onAdTaskReward();
    }

    @Override
    public void onTaskReceiverClick() {
        onAdTaskReceiverClick();
    }

    @Override
    public void onNextAd() {
        onAdNext();
    }

    @Override
    public void onAddComment(String content) {
        onAdAddComment(content);
    }

    @Override
    public void onStartActivity(String packageName, String pkgName, String activity) {
        onAdStartActivity(packageName, pkgName, activity);
    }
}
