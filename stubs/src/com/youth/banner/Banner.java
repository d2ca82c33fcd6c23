// Stand-in for youth Banner 1.4 (not served): shows its images one page at a time with the page's
// title, turns the page every few seconds, and reports a tap on a page.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Here style and indicator gravity are ignored, pages change without animation or swiping, and
 * start must be called again after setImages to show the new images.
 */
public class Banner extends FrameLayout {
    private static final long DELAY_MS = 3000;
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final TextView titleView;
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private ImageView imageView;
    private int current;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % images.size());
            postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x88000000);
        titleView.setPadding(16, 8, 16, 8);
        setOnClickListener(v -> {
            if (listener != null && !images.isEmpty()) {
                listener.OnBannerClick(current);
            }
        });
    }

    public Banner setBannerStyle(int style) {
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setImages(List<?> list) {
        images.clear();
        images.addAll(list);
        return this;
    }

    public Banner setBannerTitles(List<String> list) {
        titles.clear();
        titles.addAll(list);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        removeAllViews();
        removeCallbacks(turn);
        if (images.isEmpty() || imageLoader == null) {
            return this;
        }
        imageView = imageLoader.createImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        show(0);
        if (images.size() > 1) {
            postDelayed(turn, DELAY_MS);
        }
        return this;
    }

    private void show(int position) {
        current = position;
        imageLoader.displayImage(getContext(), images.get(position), imageView);
        titleView.setText(position < titles.size() ? titles.get(position) : "");
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
