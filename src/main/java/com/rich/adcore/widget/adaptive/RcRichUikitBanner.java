/*
 * Auto-advancing carousel over a list of strings, with each page built by a BannerItemFactory.
 * setPages copies the items and installs a fresh adapter. start schedules the next runnable, which
 * moves one page forward every 3 s, wraps to the first and reschedules itself. Detaching removes
 * the pending runnable, so start must be called again after re-attaching.
 */
package com.rich.adcore.widget.adaptive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerItemFactory;

/**
 * 轮播图：每页由 BannerItemFactory 生成，start 后自动翻页
 */
public class RcRichUikitBanner extends FrameLayout {
    private static final long INTERVAL_MS = 3000L;
    private final RcBannerViewPager pager;
    private final List<String> pages = new ArrayList<>();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one page there is nothing to advance, but the runnable keeps
            // rescheduling so pages set later start rotating.
            if (pages.size() > 1) {
                // Modulo wraps the last page to the first; with 3 pages, index 2 goes to (2+1)%3 =
                // 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size(), true);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public RcRichUikitBanner(Context context) {
        super(context);
        pager = new RcBannerViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPages(List<String> items, BannerItemFactory<String> factory) {
        pages.clear();
        if (items != null) pages.addAll(items);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page view is added to the container and returned as its key, which
                // isViewFromObject then matches by identity.
                View view = factory.createView(container.getContext(), position, pages.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        // Removing first keeps repeated start calls from stacking several timers.
        removeCallbacks(next);
        postDelayed(next, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
