/*
 * Clips a RelativeLayout and everything it draws to a rounded rectangle whose rounded corners
 * depend on roundMode. draw asks updatePath for the current shape, then clips the canvas to that
 * shape around the normal drawing. updatePath keeps the shape in one reused Path and caches the
 * inputs it was built from, so an unchanged layout does no rebuilding. The setters change radii or
 * mode; roundMode 0 bypasses clipping entirely.
 */
package com.rich.adcore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.DensityUtils;

public class RcRichRoundRectLayout extends RelativeLayout {

    public int cornerRadius;
    public Path path;
    public int lastWidth, lastHeight, lastCornerRadius;
    private int lastRoundMode, lastTopLeftRadius, lastTopRightRadius, lastBottomLeftRadius, lastBottomRightRadius;
    public int topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;

    /**
     * 0 表示不裁剪
     * 1 表示四角圆角
     * 2 表示左边圆角
     * 3 表示上边圆角
     * 4 表示右边圆角
     * 5 表示下边圆角
     * 6 表示各角独立指定半径
     */
    public int roundMode = 1;

    /**
     * Both constructors call this, so every instance starts with a 12dp radius in every corner and
     * a translucent white background (alpha 0x33).
     */
    public final void init() {
        cornerRadius = DensityUtils.dpToPx(12F);
        setBackgroundDrawable(new ColorDrawable(0x33FFFFFF));
        path = new Path();
        // The path only ever holds one round rectangle, so even-odd filling clips the same area as
        // the default winding rule.
        path.setFillType(Path.FillType.EVEN_ODD);

        topLeftRadius = DensityUtils.dpToPx(12F);
        topRightRadius = DensityUtils.dpToPx(12F);
        bottomLeftRadius = DensityUtils.dpToPx(12F);
        bottomRightRadius = DensityUtils.dpToPx(12F);
    }

    public RcRichRoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RcRichRoundRectLayout(Context context) {
        super(context);
        init();
    }

    @Override
    public void draw(Canvas canvas) {
        // Mode 0 never reaches updatePath, so the path and its cached inputs are left untouched
        // while clipping is off.
        if (roundMode != 0) {
            // Restoring to this count removes the clip after the children are drawn, so it does
            // not leak into whatever the parent draws next.
            int save = canvas.save();
            updatePath();
            canvas.clipPath(path);
            super.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * Rebuilds the reused path only when width, height, cornerRadius, roundMode or the per-corner
     * radii differ from those it was last built with; otherwise the previous shape is kept.
     */
    public final void updatePath() {
        int width = getWidth();
        int height = getHeight();
        int cr = cornerRadius;
        // The last* fields start at 0 and lastRoundMode is only written here, while roundMode is
        // never 0 at this point, so the first call always builds the path.
        if (width != lastWidth || height != lastHeight || lastCornerRadius != cr
                || lastRoundMode != roundMode || lastTopLeftRadius != topLeftRadius
                || lastTopRightRadius != topRightRadius || lastBottomLeftRadius != bottomLeftRadius
                || lastBottomRightRadius != bottomRightRadius) {
            lastRoundMode = roundMode;
            lastTopLeftRadius = topLeftRadius;
            lastTopRightRadius = topRightRadius;
            lastBottomLeftRadius = bottomLeftRadius;
            lastBottomRightRadius = bottomRightRadius;
            lastWidth = width;
            lastHeight = height;
            lastCornerRadius = cornerRadius;
            path.reset();
            // Each radii array holds x/y pairs for the corners top-left, top-right, bottom-right,
            // bottom-left. For mode 2 with cornerRadius 30, only the first and last pairs are 30,
            // rounding the left side. A mode outside 1 to 6 leaves the path empty after reset.
            switch (roundMode) {
                case 1:
                    path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight),
                            cornerRadius, cornerRadius, Path.Direction.CW);
                    break;
                case 2:
                    path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[] {
                            cornerRadius, cornerRadius, 0, 0,
                            0, 0, cornerRadius, cornerRadius
                    }, Path.Direction.CW);
                    break;
                case 3:
                    path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[] {
                            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                            0, 0, 0, 0
                    }, Path.Direction.CW);
                    break;
                case 4:
                    path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[] {
                            0, 0, cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius, 0, 0
                    }, Path.Direction.CW);
                    break;
                case 5:
                    path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[] {
                            0, 0, 0, 0,
                            cornerRadius, cornerRadius, cornerRadius, cornerRadius
                    }, Path.Direction.CW);
                    break;
                case 6:
                    path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[] {
                            topLeftRadius, topLeftRadius,
                            topRightRadius, topRightRadius,
                            bottomRightRadius, bottomRightRadius,
                            bottomLeftRadius, bottomLeftRadius
                    }, Path.Direction.CW);
                    break;
            }
        }
    }

    /**
     * 指定圆角半径（包含4个圆角）
     */
    public void setCornerRadius(int cornerRadius) {
        // Modes 1 to 5 read this value. Mode 6 ignores it, so this does not change a shape set by
        // setCornerRadii.
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    /**
     * 指定各角独立的圆角半径，-1 表示使用默认半径
     */
    public void setCornerRadii(int topLeftRadius, int topRightRadius,
                               int bottomLeftRadius, int bottomRightRadius) {
        // -1 selects the 12dp default, so a caller can override only some corners, for example
        // (-1, 0, -1, 0).
        this.topLeftRadius = topLeftRadius == -1 ? DensityUtils.dpToPx(12F) : topLeftRadius;
        this.topRightRadius = topRightRadius == -1 ? DensityUtils.dpToPx(12F) : topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius == -1 ? DensityUtils.dpToPx(12F) : bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius == -1 ? DensityUtils.dpToPx(12F) : bottomRightRadius;
        // Setting the radii also switches to mode 6, because only that mode reads the per-corner
        // values.
        roundMode = 6;
        invalidate();
    }

    public void setRoundMode(int roundMode) {
        this.roundMode = roundMode;
    }

}
