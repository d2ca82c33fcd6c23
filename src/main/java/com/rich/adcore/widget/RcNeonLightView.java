/*
 * Draws a rounded-rectangle outline stroked with a cyan-magenta-yellow sweep gradient that spins
 * around the view centre. onSizeChanged rebuilds the gradient around the new centre. An animator
 * started on attach moves the angle from 0 to 360 every 2 s and invalidates, and onDraw rotates
 * the shader by that angle before drawing. Detaching cancels the animator.
 */
package com.rich.adcore.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.DensityUtils;

/**
 * 霓虹灯边框：沿圆角矩形旋转的彩色描边
 */
public class RcNeonLightView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private float radius;
    private float angle;
    private ValueAnimator animator;

    public RcNeonLightView(Context context) {
        this(context, null);
    }

    public RcNeonLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dpToPx(2));
    }

    public void setNeonLightViewRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Ending on cyan again closes the sweep, so there is no hard colour edge where it wraps.
        paint.setShader(new SweepGradient(w / 2f, h / 2f,
                new int[]{Color.CYAN, Color.MAGENTA, Color.YELLOW, Color.CYAN}, null));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh animator is made on every attach; the one cancelled at detach is not reused.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole stroke inside the bounds; with a 6 px
        // stroke the rectangle shrinks 3 px on each side.
        float half = paint.getStrokeWidth() / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // The shader is null until the first size change, so rotation is skipped before then.
        if (paint.getShader() != null) {
            matrix.setRotate(angle, getWidth() / 2f, getHeight() / 2f);
            paint.getShader().setLocalMatrix(matrix);
        }
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
