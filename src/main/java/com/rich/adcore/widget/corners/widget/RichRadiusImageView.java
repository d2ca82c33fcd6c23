/*
 * ImageView that can clip itself to an oval filling its bounds, in one of two ways. With oval and
 * mutateBackground both set, the view clips to its oval outline, so background and image are both
 * cut. With oval alone, onDraw clips only the image content to an oval path, leaving the
 * background square.
 */
package com.rich.adcore.widget.corners.widget;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可裁成圆形的 ImageView
 */
public class RichRadiusImageView extends AppCompatImageView {
    private boolean oval;
    private boolean mutateBackground;

    public RichRadiusImageView(Context context) {
        this(context, null);
    }

    public RichRadiusImageView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is always oval, but it clips only while setClipToOutline is on.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        setClipToOutline(oval && mutateBackground);
        invalidate();
    }

    /** 背景是否随图片一起裁圆；不裁时背景画在圆外 */
    public void mutateBackground(boolean mutate) {
        this.mutateBackground = mutate;
        setClipToOutline(oval && mutate);
        invalidate();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        // The path is rebuilt each draw from the current size; e.g. a 100×60 view clips to an
        // ellipse 100 wide and 60 tall.
        if (oval && !mutateBackground) {
            android.graphics.Path path = new android.graphics.Path();
            path.addOval(0, 0, getWidth(), getHeight(), android.graphics.Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
