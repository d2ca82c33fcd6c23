/*
 * Clips the image's drawing to a rectangle with 8 dp corners.
 */
package com.norralin.map.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view clipped to rounded corners. */
public class RoundedImageView2 extends AppCompatImageView {
    private final Path clip = new Path();
    private final float radius;

    public RoundedImageView2(Context context) {
        this(context, null);
    }

    public RoundedImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8 dp to pixels. At density 3.0 the radius is 24 px.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // The clip is rebuilt from the current size on every draw, so a resize takes effect on the
        // next frame.
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // save and restore keep the clip limited to the image's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
