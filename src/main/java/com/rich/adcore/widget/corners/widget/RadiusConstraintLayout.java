/*
 * Rounded-corner ConstraintLayout that hands its corner work to a RadiusViewHelper built in the
 * constructor. Each layout pass either gives the helper half the height or asks it to refresh. An
 * equal width-height flag on the helper makes it measure as a square.
 */
package com.rich.adcore.widget.corners.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RadiusViewHelper;

/**
 * 可以设置任意大小圆角的ConstraintLayout
 *
 */
public class RadiusConstraintLayout extends ConstraintLayout {

    public RadiusViewHelper delegate;

    public RadiusConstraintLayout(Context context) {
        this(context, null);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusViewHelper(this, context, attrs);
    }

    public RadiusViewHelper getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (delegate.isRadiusHalfHeightEnable()) {
            // Integer division rounds down, so a height of 81 passes 40.
            delegate.setRadius(getHeight() / 2);
        } else {
            delegate.refreshView();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getWidth and getHeight come from the previous layout, so the first pass, at zero size,
        // keeps the parent's specs; after that, a 200 by 80 view is measured as exactly 200 by
        // 200.
        if (delegate.isWidthHeightEqualEnable() && getWidth() > 0 && getHeight() > 0) {
            int widthAndHeight = MeasureSpec.makeMeasureSpec(Math.max(getWidth(), getHeight()), MeasureSpec.EXACTLY);
            super.onMeasure(widthAndHeight, widthAndHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
