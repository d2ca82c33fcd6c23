/*
 * A ViewPager whose swiping can be switched off with setScrollable; when switched off it neither
 * intercepts nor consumes touches.
 */
package com.rich.adcore.widget.adaptive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 是否允许滚动的ViewPager，默认是允许
 */
public class RcBannerViewPager extends ViewPager {
    public boolean scrollable = true;

    public RcBannerViewPager(@NonNull Context context) {
        super(context);
    }

    public RcBannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Short-circuits before the ViewPager logic when scrolling is off. An
            // IllegalArgumentException thrown by ViewPager's touch handling is printed, and the
            // event counts as not handled.
            return scrollable && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return scrollable && super.onTouchEvent(ev);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * True 允许viewPager 自由滚动，false，不允许自由滚动
     *
     * @param scrollable 是否允许滚动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
