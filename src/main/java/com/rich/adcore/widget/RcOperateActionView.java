/*
 * Draws a right-pointing chevron, optionally inside a circle outline, with one stroke paint whose
 * color comes from attributes or setPaintColor. Both shapes are placed from the measured width
 * alone, centered at (w/2, w/2), so they line up only in a view as tall as it is wide.
 */
package com.rich.adcore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.rich.admixed.R;

/**
 * 绘制带圆圈的箭头
 */
public class RcOperateActionView extends View {

    /**
     * 画笔
     */
    public Paint paint;

    /**
     * 是否展示外部圆圈
     */
    public boolean showCircle;

    /**
     * 画笔大小
     */
    public float strokeWidth;

    /**
     * 箭头大小
     */
    public float arrowSize;


    public RcOperateActionView(Context context) {
        this(context, null);
    }

    public RcOperateActionView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RcOperateActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OperateActionView, 0, 0);
        int paintColor = typedArray.getColor(R.styleable.OperateActionView_paint_color, Color.parseColor("#FF1E9DFF"));
        showCircle = typedArray.getBoolean(R.styleable.OperateActionView_is_show_circle, true);
        // Stroke and arrow sizes are fixed at 0.88dp and 2dp rather than read from attributes; at
        // density 2 they round to 2px and 4px.
        strokeWidth = dpToPx(0.88f);
        arrowSize = dpToPx(2f);
        paint = new Paint();
        paint.setColor(paintColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.STROKE);
        typedArray.recycle();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 0.88dp at density 2 is 1.76 + 0.5,
     * which gives 2.
     */
    public int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth = getMeasuredWidth();
        // Nothing is drawn until measurement gives a positive width.
        if (measuredWidth <= 0) return;
        int radius = measuredWidth / 2;
        int circleCenter = radius;
        if (showCircle) {
            // The radius is reduced by half the stroke so the outline's outer edge stays inside
            // the view.
            canvas.drawCircle(circleCenter, circleCenter, radius - strokeWidth / 2, paint);
        }
        // With width 40 and arrowSize 4, the arm ends sit at x 16.56 and y 13.6 and 26.4, and the
        // tip at (24, 20).
        float arrowStartX = circleCenter - arrowSize * 0.86f;
        float arrowStartY = circleCenter - arrowSize * 1.6f;
        float arrowMiddleX = circleCenter + arrowSize;
        float arroEndY = circleCenter + arrowSize * 1.6f;

        Path drawPath = new Path();
        drawPath.moveTo(arrowStartX, arrowStartY);
        drawPath.lineTo(arrowMiddleX, circleCenter);
        drawPath.lineTo(arrowStartX, arroEndY);
        canvas.drawPath(drawPath, paint);
    }

    /**
     * This recolors both the circle and the arrow, since they share this paint.
     */
    public void setPaintColor(int paintColor) {
        paint.setColor(paintColor);
        invalidate();
    }
}
