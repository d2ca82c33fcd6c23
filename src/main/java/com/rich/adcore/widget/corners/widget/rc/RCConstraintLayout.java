/*
 * ConstraintLayout that clips its children to a rounded rectangle with a radius per corner and can
 * stroke that outline. Corner radii and stroke settings live in RCHelper, and dispatchDraw
 * rebuilds the clip path from them on every draw, so a change shows on the next invalidate. toOut
 * stores one runnable, which inTo later runs once and clears.
 */
package com.rich.adcore.widget.corners.widget.rc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 四角可分别设置圆角并可描边的 ConstraintLayout
 */
public class RCConstraintLayout extends ConstraintLayout {
    public final RCHelper mRCHelper = new RCHelper();
    private Runnable pendingCorners;

    public RCConstraintLayout(Context context) {
        this(context, null);
    }

    public RCConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public static class RCHelper {
        /** 左上、右上、右下、左下，各两个值（x、y） */
        public final float[] radii = new float[8];
        public int strokeColor;
        public int strokeWidth;
        final Path clipPath = new Path();
        final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF bounds = new RectF();

        /**
         * index is the x slot of a corner (0, 2, 4 or 6), and the same radius fills x and y, so
         * each corner is circular.
         */
        void setCorner(int index, int radius) {
            radii[index] = radius;
            radii[index + 1] = radius;
        }
    }

    public void setTopLeftRadius(int radius) {
        mRCHelper.setCorner(0, radius);
        invalidate();
    }

    public void setTopRightRadius(int radius) {
        mRCHelper.setCorner(2, radius);
        invalidate();
    }

    public void setBottomRightRadius(int radius) {
        mRCHelper.setCorner(4, radius);
        invalidate();
    }

    public void setBottomLeftRadius(int radius) {
        mRCHelper.setCorner(6, radius);
        invalidate();
    }

    public void setStrokeColor(int color) {
        mRCHelper.strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(int width) {
        mRCHelper.strokeWidth = width;
        invalidate();
    }

    /** 登记一个在圆角设定后（inTo）执行的动作 */
    public void toOut(Runnable applyCorners) {
        pendingCorners = applyCorners;
    }

    /** 圆角已设定：执行 toOut 登记的动作 */
    public void inTo() {
        // Clearing before running lets the runnable register a new action through toOut without it
        // being wiped; inTo with nothing registered only invalidates.
        Runnable r = pendingCorners;
        pendingCorners = null;
        if (r != null) r.run();
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        RCHelper h = mRCHelper;
        h.bounds.set(0, 0, getWidth(), getHeight());
        h.clipPath.reset();
        h.clipPath.addRoundRect(h.bounds, h.radii, Path.Direction.CW);
        // Save and restore confine the clip to the children, so the stroke drawn afterwards goes
        // on top; along straight edges its outer half is cut by the bounds, e.g. width 4 shows 2
        // px.
        int save = canvas.save();
        canvas.clipPath(h.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
        // A zero width, the default, draws no stroke.
        if (h.strokeWidth > 0) {
            h.strokePaint.setStyle(Paint.Style.STROKE);
            h.strokePaint.setColor(h.strokeColor);
            h.strokePaint.setStrokeWidth(h.strokeWidth);
            canvas.drawPath(h.clipPath, h.strokePaint);
        }
    }
}
