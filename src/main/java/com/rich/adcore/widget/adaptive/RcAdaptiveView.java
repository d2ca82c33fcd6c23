/*
 * Shows one ad creative inside a rounded constraint layout, choosing between a single image, a
 * three-image carousel and a supplied video view based on the ad model and the XML flags read in
 * the constructor. loadData picks the path. The banner and video paths clear all children, while
 * the image path does so only when its image view is not yet attached. Sizing waits for layout:
 * one-shot global-layout listeners, or Glide callbacks once a bitmap arrives, pass the measured
 * size and the source image size to resetParams. resetParams then writes both the image's and this
 * view's layout params. The model must be set through loadData first, because those callbacks read
 * mAdInfoModel.
 */
package com.rich.adcore.widget.adaptive;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;
import com.rich.adcore.widget.corners.widget.rc.RCConstraintLayout;
import com.rich.admixed.R;

import unnamed.AdInfoModel;
import unnamed.AdReporter;
import unnamed.AdType;
import unnamed.ApplicationHolder;
import unnamed.BannerItemFactory;
import unnamed.DensityUtils;

/**
 * 根据广告素材自适应展示图片、视频或轮播的组件
 */
public class RcAdaptiveView extends RCConstraintLayout {
    /**
     * Values of the image_mode attribute, each selecting a sizing rule in resetParams; the
     * attribute defaults to -1, and -1 or any other value falls through to the plain width-fitting
     * rule.
     */
    public static final int MODE_BIG_IMAGE = 0;
    public static final int MODE_SMALL_IMAGE = 1;
    public static final int MODE_THREE_IMAGE = 2;

    public boolean isFullMode; //满屏模式
    public boolean isRatioMode; //支持长宽比布局
    public boolean isNoBackground; //没有遮罩
    public boolean isSupportBackground; //支持设置背景颜色
    public boolean isCanLoop; //是否支持轮播
    public int mMode;
    public int defaultResId;
    /**
     * Set when the model lacks a usable source size or the image has no layout params; the Glide
     * listeners then size from the decoded bitmap instead. Nothing in this class clears it.
     */
    public boolean isCalculateException = false; //图像比例计算异常
    /**
     * One-shot guards for the banner, video and single-image layout listeners, so each kind of
     * resize runs at most once per view; nothing in this class resets them.
     */
    public boolean isBannerMeasured;
    public boolean isVideoMeasured;
    public boolean isReMeasured;

    /**
     * Created in the constructor but attached only by addImageViewInView; the banner and video
     * paths hide it.
     */
    public ShapeableImageView imageView;
    public AdInfoModel mAdInfoModel;

    public RcAdaptiveView(Context context) {
        this(context, null);
    }

    public RcAdaptiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every flag defaults to false when its attribute is absent, and the default image falls
        // back to a bundled drawable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdaptiveView, 0, 0);
        isFullMode = typedArray.getBoolean(R.styleable.AdaptiveView_is_full_mode, false);
        isRatioMode = typedArray.getBoolean(R.styleable.AdaptiveView_is_support_ratio, false);
        isNoBackground = typedArray.getBoolean(R.styleable.AdaptiveView_is_no_background, false);
        isSupportBackground = typedArray.getBoolean(R.styleable.AdaptiveView_is_support_background, false);
        isCanLoop = typedArray.getBoolean(R.styleable.AdaptiveView_is_can_loop, false);
        mMode = typedArray.getInt(R.styleable.AdaptiveView_image_mode, -1);
        defaultResId = typedArray.getResourceId(R.styleable.AdaptiveView_default_image, R.drawable.uikit_drawable_00000000);
        imageView = new ShapeableImageView(context);
        // Unless background support is enabled, any background from XML is replaced with
        // transparent.
        if (!isSupportBackground) {
            setBackgroundColor(Color.TRANSPARENT);
        }
        typedArray.recycle();
    }

    /**
     * An empty url or a video ad shows the model's closeView, but only if that view has no parent;
     * otherwise it falls back to a single image with the same, possibly empty, url. A carousel
     * needs all of isCanLoop, the three-image type, supportCarousel and exactly three image URLs,
     * and any miss shows a single image.
     */
    public void loadData(AdInfoModel adInfoModel, String url) {
        // Stored first because every path and the later layout and Glide callbacks read it.
        mAdInfoModel = adInfoModel;
        if (TextUtils.isEmpty(url) || adInfoModel.adShowConfig == AdType.VIDEO_TYPE) {
            //视频类型单独走逻辑
            if (adInfoModel.closeView != null && adInfoModel.closeView.getParent() == null) {
                addVideoViewInView(adInfoModel.closeView);
            } else {
                addImageViewInView(url);
            }
        } else {
            if (isCanLoop) {
                if (adInfoModel.adShowConfig == AdType.THREE_IMG_TYPE) {
                    if (adInfoModel.supportCarousel) {
                        if (adInfoModel.imageUrls != null && adInfoModel.imageUrls.size() == 3) {
                            addBannerViewInView(adInfoModel);
                        } else {
                            addImageViewInView(url);
                        }
                    } else {
                        addImageViewInView(url);
                    }
                } else {
                    addImageViewInView(url);
                }
            } else {
                addImageViewInView(url);
            }
        }

    }

    /**
     * Builds a carousel from the model's image URLs. The field imageView is hidden, and each page
     * creates its own ImageView, which shadows the field inside createView.
     */
    private void addBannerViewInView(AdInfoModel adInfoModel) {
        imageView.setVisibility(GONE);
        RcRichUikitBanner banner = new RcRichUikitBanner(getContext());
        banner.setPages(adInfoModel.imageUrls, new BannerItemFactory<String>() {
            @Override
            public View createView(Context context, int position, String url) {
                ImageView imageView = new ImageView(context);
                // Listens on this view's tree, not the page's. Every page adds a listener, but
                // isBannerMeasured lets only the first one that sees a positive width resize its
                // page; later listeners just remove themselves.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (!isBannerMeasured) {
                            float selfWidth = RcAdaptiveView.this.getMeasuredWidth();
                            float selfHeight = RcAdaptiveView.this.getMeasuredHeight();
                            if (selfWidth > 0) {
                                // priority and imageHeight from the model serve as the source
                                // width and height; if either is not positive, sizing is left to
                                // the bitmap callback through isCalculateException.
                                float originImageWidth = mAdInfoModel.priority;
                                float originImageHeight = mAdInfoModel.imageHeight;
                                if (originImageWidth > 0 && originImageHeight > 0) {
                                    resetParams(imageView, selfWidth, selfHeight, originImageWidth, originImageHeight);
                                } else {
                                    isCalculateException = true;
                                }
                                isBannerMeasured = true;
                            }
                        }
                    }
                });
                Glide.with(ApplicationHolder.getCurrentApplication()).asBitmap().centerCrop().load(url)
                        .placeholder(defaultResId)
                        .addListener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Runs only when the model size was unusable: resizes from the
                                // bitmap's own dimensions, or, if this view has no measured size
                                // yet, posts the resize so it reads the size later.
                                if (isCalculateException) {
                                    int originImageWidth = resource.getWidth();
                                    int originImageHeight = resource.getHeight();
                                    if (originImageWidth > 0 && originImageHeight > 0) {
                                        int selfWidth = RcAdaptiveView.this.getMeasuredWidth();
                                        int selfHeight = RcAdaptiveView.this.getMeasuredHeight();
                                        if (selfWidth > 0 || selfHeight > 0) {
                                            resetParams(imageView, selfWidth, selfHeight, originImageWidth, originImageHeight);
                                        } else {
                                            post(() -> resetParamsWithSize(imageView, originImageWidth, originImageHeight));
                                        }
                                    }
                                }
                                return false;
                            }

                            private void resetParamsWithSize(ImageView imageView, int originImageWidth, int originImageHeight) {
                                int selfWidth = RcAdaptiveView.this.getMeasuredWidth();
                                int selfHeight = RcAdaptiveView.this.getMeasuredHeight();
                                resetParams(imageView, selfWidth, selfHeight, originImageWidth, originImageHeight);
                            }
                        }).into(imageView);
                return imageView;
            }
        });
        banner.start();
        removeAllViews();
        // A MATCH_CONSTRAINT height pinned top and bottom makes the banner fill this view's
        // height, and its width fills the parent.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_CONSTRAINT);
        layoutParams.topToTop = LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID;

        addView(banner, layoutParams);
    }

    /**
     * Attaches imageView and an optional shade if needed, schedules sizing, then starts a Glide
     * load whose options depend on the product model and the mode flags.
     */
    private void addImageViewInView(String url) {
        if (imageView != null) {
            try {
                // applyCorners runs through toOut; any exception from that call is ignored so that
                // loading continues.
                toOut(this::applyCorners);
            } catch (Exception e) {
                //don't care
            }
        }

        final boolean isZiyunying = TextUtils.equals(mAdInfoModel.adUnion, "ziyunying");

        // For this union the shade is turned off and the flag stays set on the field for later
        // calls; the bitmap listener below also always resizes from the real bitmap for it.
        if (isZiyunying) {
            isNoBackground = true;
        }

        imageView.setVisibility(VISIBLE);
        // Attaching only when detached lets repeated loadData calls reuse the view; removeAllViews
        // drops a banner or video left by an earlier call.
        if (imageView != null && imageView.getParent() == null) {
            removeAllViews();

            // An id is needed so the shade below can constrain to the image's edges.
            imageView.setId(imageView.hashCode());

            // In full mode the image fills this view; otherwise it wraps its content and
            // reMeasureImage sets its size after layout.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, isFullMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT);
            layoutParams.topToTop = LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = LayoutParams.PARENT_ID;
            layoutParams.leftToLeft = LayoutParams.PARENT_ID;
            layoutParams.rightToRight = LayoutParams.PARENT_ID;
            addView(imageView, layoutParams);

            //添加遮罩
            if (!isNoBackground) {
                View shadowView = new View(getContext());
                shadowView.setBackgroundColor(Color.parseColor("#0D000000"));
                // MATCH_CONSTRAINT on both axes, with all four edges tied to the image, makes the
                // shade cover exactly the image bounds.
                LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT);
                layoutParams1.topToTop = imageView.getId();
                layoutParams1.bottomToBottom = imageView.getId();
                layoutParams1.leftToLeft = imageView.getId();
                layoutParams1.rightToRight = imageView.getId();
                addView(shadowView, layoutParams1);
            }
        }

        if (!isFullMode) {
            reMeasureImage();
        }

        try {
            // Branch order matters: the product-model check wins over ratio and full modes, and
            // the listener-based load runs only when none of the earlier branches apply.
            if (TextUtils.equals("XP-13", mAdInfoModel.productModel)) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ApplicationHolder.getCurrentApplication()).load(url).fitCenter().placeholder(defaultResId).into(imageView);
            } else if (isRatioMode) {
                if (mAdInfoModel != null) {
                    try {
                        // Float division, so a zero imageHeight yields infinity or NaN rather than
                        // throwing. Example: 720/1280 = 0.5625 meets the 9:16 threshold and loads
                        // with default scaling, while 600/1280 ≈ 0.47 is narrower and gets
                        // center-cropped. NaN fails the comparison and is also cropped.
                        float ratio = mAdInfoModel.priority * 1.0f / mAdInfoModel.imageHeight;
                        if (ratio >= 0.5625) {
                            Glide.with(ApplicationHolder.getCurrentApplication()).load(url).placeholder(defaultResId).into(imageView);
                        } else {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            Glide.with(ApplicationHolder.getCurrentApplication()).load(url).centerCrop().placeholder(defaultResId).into(imageView);
                        }
                    } catch (Exception e) {
                        Glide.with(ApplicationHolder.getCurrentApplication()).load(url).placeholder(defaultResId).into(imageView);
                    }
                }
            } else if (isFullMode) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(ApplicationHolder.getCurrentApplication()).load(url).centerCrop().placeholder(defaultResId).into(imageView);
            } else {
                Glide.with(ApplicationHolder.getCurrentApplication()).asBitmap().centerCrop().load(url).placeholder(defaultResId).addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // && binds tighter than ||, so for the ziyunying union the bitmap size is
                        // always used, while other ads use it only after isCalculateException was
                        // set.
                        if (isZiyunying || isCalculateException && imageView != null && resource != null) {
                            int originImageWidth = resource.getWidth();
                            int originImageHeight = resource.getHeight();
                            if (originImageWidth > 0 && originImageHeight > 0) {
                                int selfWidth = RcAdaptiveView.this.getMeasuredWidth();
                                int selfHeight = RcAdaptiveView.this.getMeasuredHeight();
                                if (selfWidth > 0 || selfHeight > 0) {
                                    resetParams(imageView, selfWidth, selfHeight, originImageWidth, originImageHeight);
                                } else {
                                    // Posted to run later on the UI thread, when a layout pass may
                                    // have given this view a size.
                                    post(() -> resetParamsWithSize(originImageWidth, originImageHeight));
                                }
                            }
                        }
                        return false;
                    }

                    private void resetParamsWithSize(int originImageWidth, int originImageHeight) {
                        int selfWidth = RcAdaptiveView.this.getMeasuredWidth();
                        int selfHeight = RcAdaptiveView.this.getMeasuredHeight();
                        resetParams(imageView, selfWidth, selfHeight, originImageWidth, originImageHeight);
                    }
                }).into(imageView);
            }

            // Reporting for these product models happens after the load starts; an exception in
            // the loading branches above skips it, since both sit in the same try.
            if (TextUtils.equals("XXL-28", mAdInfoModel.productModel) || TextUtils.equals("XXL-29", mAdInfoModel.productModel)) {
                AdReporter.getInstance().report(this, mAdInfoModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In full mode the video view fills this view; otherwise its height follows its width at 16:9,
     * and this view's own height is set to match once.
     */
    private void addVideoViewInView(View closeView) {
        // Removes any height cap so the 16:9 height is not clipped.
        setMaxHeight(Integer.MAX_VALUE);
        imageView.setVisibility(GONE);
        if (!TextUtils.isEmpty(mAdInfoModel.productModel) && TextUtils.equals("youlianghui", mAdInfoModel.adUnion) && mAdInfoModel.productModel.contains("develop")) {
            setBackgroundResource(R.drawable.uikit_drawable_80000000);
        }
        removeAllViews();
        // A height of 0 is MATCH_CONSTRAINT, which lets dimensionRatio derive the height from the
        // width.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, isFullMode ? LayoutParams.MATCH_PARENT : 0);
        layoutParams.topToTop = LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID;
        if (!isFullMode) {
            layoutParams.dimensionRatio = "H,16:9";
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    if (!isVideoMeasured) {
                        float selfWidth = RcAdaptiveView.this.getMeasuredWidth();
                        if (selfWidth > 0 && !isFullMode) {
                            // Example: a measured width of 1080 gives 1080 * 9 / 16 = 607.5,
                            // stored as 607.
                            float selfHeight = selfWidth * 9 / 16;
                            ViewGroup.LayoutParams selfLayoutParams = RcAdaptiveView.this.getLayoutParams();
                            // If this view has no layout params yet, isVideoMeasured stays false,
                            // and the listener has already removed itself, so this resize does not
                            // run again.
                            if (selfLayoutParams != null) {
                                selfLayoutParams.height = (int) selfHeight;
                                RcAdaptiveView.this.setLayoutParams(selfLayoutParams);
                                isVideoMeasured = true;
                            }
                        }
                    }
                }
            });
        }
        addView(closeView, layoutParams);
    }

    /**
     * Copies the container's corner radii onto the image shape so both corners match, reading
     * entries 0, 2, 4 and 6 of mRCHelper.radii for top-left, top-right, bottom-right and
     * bottom-left.
     */
    private void applyCorners() {
        if (imageView != null) {
            imageView.setShapeAppearanceModel(
                    imageView.getShapeAppearanceModel()
                            .toBuilder()
                            .setTopRightCorner(0, mRCHelper.radii[2])
                            .setTopLeftCorner(0, mRCHelper.radii[0])
                            .setBottomRightCorner(0, mRCHelper.radii[4])
                            .setBottomLeftCorner(0, mRCHelper.radii[6])
                            .build());
        }
    }

    /**
     * Sizes the single image once after layout, using the model's priority and imageHeight. If
     * either is not positive, it sets isCalculateException so the bitmap listener does the sizing.
     * It needs a positive width or height before acting.
     */
    private void reMeasureImage() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (!isReMeasured) {
                    float selfWidth = RcAdaptiveView.this.getMeasuredWidth();
                    float selfHeight = RcAdaptiveView.this.getMeasuredHeight();
                    if (selfWidth > 0 || getMeasuredHeight() > 0) {
                        float originImageWidth = mAdInfoModel.priority;
                        float originImageHeight = mAdInfoModel.imageHeight;
                        if (originImageWidth > 0 && originImageHeight > 0) {
                            resetParams(imageView, selfWidth, selfHeight, originImageWidth, originImageHeight);
                        } else {
                            isCalculateException = true;
                        }
                        isReMeasured = true;
                    }
                }
            }
        });
    }

    /**
     * Derives the image's and this view's layout params from a measured box and the source size,
     * per mMode. It uses CENTER_CROP when the size is clamped and FIT_XY when the exact ratio
     * fits. Only fields are assigned, with no setLayoutParams call, so the values apply on the
     * next layout. Exceptions, such as this view having no layout params, are printed and
     * swallowed.
     */
    private void resetParams(ImageView imageView, float selfWidth, float selfHeight, float originImageWidth, float originImageHeight) {
        try {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            ViewGroup.LayoutParams selfLayoutParams = RcAdaptiveView.this.getLayoutParams();
            if (layoutParams != null) {
                // Height-driven: the width follows the source ratio, clamped between a square and
                // half the screen. Example: height 200 and source 1280x720 give 355.6; on a
                // 1080-pixel screen the cap is 540, so the width is 355 with FIT_XY. A 720x1280
                // source gives 112.5 ≤ 200, so a 200-wide square with CENTER_CROP. An unmeasured
                // height defaults to 75dp and is also written to this view.
                if (mMode == MODE_SMALL_IMAGE) {
                    if (selfHeight == 0) {
                        //高度未测量时使用默认高度
                        selfHeight = DensityUtils.dpToPx(75);
                        selfLayoutParams.height = (int) (selfHeight);
                    }
                    layoutParams.height = (int) (selfHeight);
                    float imageWidth = (selfHeight * originImageWidth / originImageHeight); //按高度等比计算图片宽度
                    int scanWidth = DensityUtils.getScreenWidth() / 2; //最大宽度为屏幕宽度的一半
                    if (imageWidth > scanWidth) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); //CROP
                        layoutParams.width = scanWidth;
                        selfLayoutParams.width = scanWidth;
                    } else {
                        if (imageWidth <= selfHeight) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            layoutParams.width = (int) selfHeight;
                            selfLayoutParams.width = (int) selfHeight;
                        } else {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            layoutParams.width = (int) imageWidth;
                            selfLayoutParams.width = (int) imageWidth;
                        }

                    }

                } else if (mMode == MODE_THREE_IMAGE) {
                    // Width-driven: the height follows the ratio, clamped between half the width
                    // and a square. Example: width 300 and source 1280x720 give 168.75, between
                    // 150 and 300, so FIT_XY at 168. A 1000x300 source gives 90, raised to 150
                    // with CENTER_CROP; any square or taller source is capped at 300. The
                    // unmeasured default uses integer division of the screen width.
                    if (selfWidth == 0) {
                        //宽度未测量时默认为屏幕的 1/3
                        selfWidth = DensityUtils.getScreenWidth() / 3;
                        selfLayoutParams.width = (int) selfWidth;
                    }
                    layoutParams.width = (int) selfWidth;
                    float imageHeight = (selfWidth * originImageHeight / originImageWidth); //按宽度等比计算图片高度

                    if (imageHeight >= selfWidth) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); //CROP
                        layoutParams.height = (int) selfWidth;
                        selfLayoutParams.height = (int) selfWidth;
                    } else {
                        float defaultViewHeight = selfWidth / 2;
                        if (imageHeight < defaultViewHeight) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); //CROP
                            layoutParams.height = (int) defaultViewHeight;
                            selfLayoutParams.height = (int) defaultViewHeight;
                        } else {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            layoutParams.height = (int) imageHeight;
                            selfLayoutParams.height = (int) imageHeight;
                        }
                    }

                } else if (mMode == MODE_BIG_IMAGE) {
                    // Same rule as the three-image mode, but bounded by one third and three
                    // quarters of the width. Example: width 1000 and source 1280x720 give 562.5,
                    // inside 333.3 to 750, so FIT_XY at 562. A 1000x200 source gives 200, raised
                    // to 333; a square gives 1000, capped at 750.
                    if (selfWidth == 0) {
                        //宽度未测量时默认为屏幕的 1/3
                        selfWidth = DensityUtils.getScreenWidth() / 3;
                        selfLayoutParams.width = (int) selfWidth;
                    }
                    layoutParams.width = (int) selfWidth;
                    float imageHeight = (selfWidth * originImageHeight / originImageWidth); //按宽度等比计算图片高度
                    float defaultMaxViewHeight = (selfWidth * 3 / 4);
                    float defaultMinViewHeight = selfWidth / 3;
                    if (imageHeight >= defaultMaxViewHeight) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); //CROP
                        layoutParams.height = (int) defaultMaxViewHeight;
                        selfLayoutParams.height = (int) defaultMaxViewHeight;
                    } else {
                        if (imageHeight < defaultMinViewHeight) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); //CROP
                            layoutParams.height = (int) defaultMinViewHeight;
                            selfLayoutParams.height = (int) defaultMinViewHeight;
                        } else {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            layoutParams.height = (int) imageHeight;
                            selfLayoutParams.height = (int) imageHeight;
                        }
                    }

                } else {
                    //默认模式
                    layoutParams.width = (int) selfWidth;
                    // No clamping happens here and this view's width is left alone. Example: width
                    // 1080 and source 1280x720 give a height of 607.5, stored as 607; an
                    // unmeasured width of 0 yields a zero-size image.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    float imageHeight = (selfWidth * originImageHeight / originImageWidth);
                    layoutParams.height = (int) imageHeight;
                    selfLayoutParams.height = (int) imageHeight;
                }
            } else {
                // The image has no layout params, so sizing falls back to the decoded bitmap.
                isCalculateException = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always intercepting means children, including banner pages, never receive touch events; this
     * view's own onTouchEvent gets them instead.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
