/*
 * Single-line text that scrolls sideways in one of two ways. openWzlMarquee turns the platform
 * marquee on or off through single-line mode, ellipsize and selection. wzlMarqueeDuration with a
 * positive value posts startScroll, which replaces that with a repeating linear animator. This
 * animator scrolls the text across the view once per duration, and stopScroll cancels it and
 * resets the offset, also on detach.
 */
package com.rich.adcore.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字：openWzlMarquee 开启，wzlMarqueeDuration 设定滚完一遍的时长
 */
public class RcMarqueeTextView extends AppCompatTextView {
    private long durationMs;
    private ValueAnimator animator;

    public RcMarqueeTextView(Context context) {
        super(context);
    }

    public RcMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openWzlMarquee(boolean open) {
        setSingleLine(open);
        setEllipsize(open ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        // -1 makes the platform marquee repeat indefinitely.
        setMarqueeRepeatLimit(-1);
        setSelected(open);
        if (!open) stopScroll();
    }

    public void wzlMarqueeDuration(long durationMs) {
        this.durationMs = durationMs;
        // Posting defers the start until pending layout runs; zero or negative durations are
        // stored but start nothing, and a running animator keeps its old duration.
        if (durationMs > 0) post(this::startScroll);
    }

    public void setWZLTextColor(int color) {
        setTextColor(color);
    }

    private void startScroll() {
        stopScroll();
        float textWidth = getPaint().measureText(String.valueOf(getText()));
        int width = getWidth();
        // Before the first layout the width is zero, so the start is retried on the next layout
        // change; the listener removes itself first so it fires only once.
        if (width == 0) {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(android.view.View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    removeOnLayoutChangeListener(this);
                    startScroll();
                }
            });
            return;
        }
        // Text that fits needs no scrolling, and the ellipsize setting is left as it was.
        if (textWidth <= width) return;
        // The platform marquee is turned off so it does not move the text alongside the animator.
        setEllipsize(null);
        // Starting at -width places the text just past the right edge and ending at textWidth
        // leaves it fully off the left; e.g. width 300 and text 800 scroll 1100 px per cycle.
        animator = ValueAnimator.ofInt(-width, (int) textWidth);
        animator.setDuration(durationMs);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        animator.start();
    }

    private void stopScroll() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            // Resets the scroll offset so the text shows from its start again.
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
