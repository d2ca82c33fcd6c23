/*
 * Static helpers that start Glide loads into an ImageView from a URL, resource id or Drawable,
 * optionally with request options, rounded corners, or resizing the view to the image's aspect
 * ratio. The loadAdImage, loadDrawableImage and loadRoundImage paths first drop the request when
 * the Context is an Activity that is finishing or destroyed, or when the view is null.
 * loadRoundImage builds its options and hands off to the options overload of loadAdImage. The two
 * fit helpers load into a custom target and set the view's size themselves once the drawable
 * arrives.
 */
package com.rich.aduikit.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class RcGlideUtil {
    /**
     * False for a null Activity as well as for one that is finishing or destroyed.
     */
    public static boolean isActivityAlove(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void loadAdImage(Context context, ImageView imageView, String url) {
        // Glide.with refuses a destroyed Activity, so such requests are dropped here; a Context
        // that is not an Activity skips this check.
        if(context instanceof Activity && !isActivityAlove((Activity)context)){
            return;
        }
        if (imageView == null)
            return;

        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    public static void loadAdImage(Context context, ImageView imageView, int id) {
        if(context instanceof Activity && !isActivityAlove((Activity)context)){
            return;
        }
        if (imageView == null)
            return;

        Glide.with(context)
                .load(id)
                .into(imageView);
    }

    public static void loadAdImage(Context context, ImageView imageView, String url, RequestOptions requestOptions) {
        if(context instanceof Activity && !isActivityAlove((Activity)context)){
            return;
        }
        if (imageView == null)
            return;

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void loadDrawableImage(Context context, ImageView imageView, Drawable drawable) {
        if(context instanceof Activity && !isActivityAlove((Activity)context)){
            return;
        }
        if (imageView == null)
            return;

        Glide.with(context)
                .load(drawable)
                .into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners, so corners are cut from the cropped image; radius is
     * passed through RcDisplayUtils.dp2px first. defaultImg shows while loading, for a null url,
     * and on failure.
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int defaultImg, int radius) {
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(RcDisplayUtils.dp2px(context, radius)))
                .placeholder(defaultImg)
                .fallback(defaultImg)
                .error(defaultImg);
        loadAdImage(context, imageView, url, options);
    }

    /**
     * 高度固定，宽度按图片比例适应
     */
    public static void loadIntoUseFitHeight(final Context context, String url, final ImageView imageView, RequestOptions requestOptions) {
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (imageView == null) {
                            return;
                        }
                        // FIT_XY stretches the drawable to the new bounds, which already match its
                        // aspect ratio.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Inner height times the image's aspect ratio gives the width: height 200,
                        // vertical padding 10 + 10 gives 180; a 120x90 image gives scale 2, so the
                        // width is 240 plus horizontal padding.
                        int vw = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                        float scale = (float) vw / (float) resource.getIntrinsicHeight();
                        int vh = Math.round(resource.getIntrinsicWidth() * scale) + imageView.getPaddingLeft() + imageView.getPaddingRight();
                        params.width = vh;
                        imageView.setLayoutParams(params);
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    public static void loadIntoUseFitWidth(Context context, String url, final int defaultImg, final ImageView imageView) {
        Glide.with(context)
                .load(url)
                .thumbnail(0.1f)
                .apply(new RequestOptions().fallback(defaultImg).error(defaultImg))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (imageView == null) {
                            return;
                        }
                        imageView.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (imageView == null) {
                            return;
                        }
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Inner width divided by the image width scales the height: width 300, no
                        // padding, a 600x400 image gives scale 0.5 and height 200.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        params.height = vh;
                        imageView.setLayoutParams(params);
                        imageView.setImageDrawable(resource);
                    }
                });
    }

}
