/*
 * LinearLayout with the same RadiusViewHelper corner handling; it has only the constructor that
 * takes an AttributeSet. Each layout pass passes half the height to the helper or refreshes it.
 */
package com.rich.adcore.widget.corners.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.RadiusViewHelper;

/**
 * 可以设置任意大小圆角的LinearLayout
 *
 */
public class RadiusLinearLayout extends LinearLayout {

    public RadiusViewHelper delegate;

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewHelper(this, context, attrs);
    }

    public RadiusViewHelper getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (delegate.isRadiusHalfHeightEnable()) {
            delegate.setRadius(getHeight() / 2);
        } else {
            delegate.refreshView();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The parent's specs are measured first. If the flag is on and an earlier layout gave a
        // size, measuring runs again with both sides set exactly to the larger one, so that second
        // call decides the result.
        if (delegate.isWidthHeightEqualEnable() && getWidth() > 0 && getHeight() > 0) {
            int widthAndHeight = MeasureSpec.makeMeasureSpec(Math.max(getWidth(), getHeight()), MeasureSpec.EXACTLY);
            super.onMeasure(widthAndHeight, widthAndHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
