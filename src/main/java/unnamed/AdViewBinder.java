/*
 * Static helpers that copy style values from a TextStyleBuilder onto the views of an inflated ad
 * layout, which they find by fixed resource ids, plus a few lookup helpers. bindAdStyle is the
 * entry point: it runs each apply step in turn. Each step reads its own builder getters and treats
 * Integer.MAX_VALUE (colors) or -1 (sizes and radii) as "leave unchanged". Each step also catches
 * its own exceptions, so a missing or differently typed view skips only that step. Getter names do
 * not describe the values they carry, and getRotation, getSkewX, getScaleX, getElevation and
 * getTranslationY feed more than one step with different uses. resolveTag writes the product line
 * tag into AdInfoModel.productModel, which applyLayoutPadding later branches on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.RcMarqueeTextView;
import com.rich.adcore.widget.RcNeonLightView;
import com.rich.adcore.widget.RcOperateActionView;
import com.rich.adcore.widget.RcRichRoundRectLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.rc.RCConstraintLayout;
import com.rich.admixed.R;

/**
 * 广告视图样式绑定
 */
public class AdViewBinder {
    /**
     * Styles the root ad container: background color from getMaxLines, four corner radii in dp
     * from getRotation, getSkewX, getScaleX and getScaleY, and a stroke whose color comes from
     * getColor and whose width comes from getFontSize. Only RadiusConstraintLayout and
     * RCConstraintLayout get corners and stroke; any other ViewGroup gets just the background.
     */
    public static void applyContainerStyle(View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        try {
            // 主容器
            final ViewGroup container = adRootContainerView.findViewById(R.id.uikit_layout_ad_container);
            // Layouts without this id get no container styling at all, and the rest of the method
            // is skipped.
            if (container == null) {
                return;
            }
            // 背景色
            final int background = textStyleBuilder.getMaxLines();
            // 描边色值
            final int strokeColor = textStyleBuilder.getColor();
            // 描边宽度
            float strokeWidth = textStyleBuilder.getFontSize();
            // 左上角
            final float cornerRadius = textStyleBuilder.getRotation();
            // 右上角
            final float topRightRadius = textStyleBuilder.getSkewX();
            // 左下角
            final float bottomLeftRadius = textStyleBuilder.getScaleX();
            // 右下角
            final float bottomRightRadius = textStyleBuilder.getScaleY();

            // Integer.MAX_VALUE marks "no background configured", so an opaque white 0xFFFFFFFF
            // (which is -1 as an int) still counts as a real color here.
            if (background != Integer.MAX_VALUE) {
                // A RadiusConstraintLayout routes the background through its RadiusViewHelper
                // delegate rather than View.setBackgroundColor, so the color stays part of the
                // delegate's own background handling; a null delegate means no background is set.
                if (container instanceof RadiusConstraintLayout) {
                    RadiusViewHelper radiusViewHelper = ((RadiusConstraintLayout) container).getDelegate();
                    if (radiusViewHelper != null) {
                        radiusViewHelper.setBackgroundColor(background);
                    }
                } else {
                    container.setBackgroundColor(background);
                }
            }

            // Each corner is set on its own, and -1 keeps that corner's current radius, so a
            // config can round only the top corners, for example top-left 8, top-right 8, bottom
            // ones -1.
            if (container instanceof RadiusConstraintLayout) {
                RadiusViewHelper radiusViewHelper = ((RadiusConstraintLayout) container).getDelegate();
                if (radiusViewHelper != null) {
                    if (cornerRadius != -1) { //左上角
                        radiusViewHelper.setTopLeftRadius(DensityUtils.dpToPx(cornerRadius));
                    }

                    if (topRightRadius != -1) { //右上角
                        radiusViewHelper.setTopRightRadius(DensityUtils.dpToPx(topRightRadius));
                    }

                    if (bottomLeftRadius != -1) { //左下角
                        radiusViewHelper.setBottomLeftRadius(DensityUtils.dpToPx(bottomLeftRadius));
                    }

                    if (bottomRightRadius != -1) { //右下角
                        radiusViewHelper.setBottomRightRadius(DensityUtils.dpToPx(bottomRightRadius));
                    }

                }
            } else if (container instanceof RCConstraintLayout) {
                // Same per-corner rule as the delegate branch, applied directly on the
                // RCConstraintLayout.
                final RCConstraintLayout boxLayout = (RCConstraintLayout) container;
                if (cornerRadius != -1) {
                    boxLayout.setTopLeftRadius(DensityUtils.dpToPx(cornerRadius));
                }
                if (topRightRadius != -1) {
                    boxLayout.setTopRightRadius(DensityUtils.dpToPx(topRightRadius));
                }
                if (bottomLeftRadius != -1) {
                    boxLayout.setBottomLeftRadius(DensityUtils.dpToPx(bottomLeftRadius));
                }
                if (bottomRightRadius != -1) {
                    boxLayout.setBottomRightRadius(DensityUtils.dpToPx(bottomRightRadius));
                }
            }

            // A stroke needs both a configured color and a positive width; a width of 0 or any
            // negative value leaves the border untouched.
            if (strokeColor != Integer.MAX_VALUE && strokeWidth > 0) {
                // Width is capped at 10 dp before conversion, so a configured 12.5 becomes 10 and
                // then dpToPx(10).
                if (strokeWidth >= 10) {
                    strokeWidth = 10;
                }

                int strokeWidthPx;
                if (strokeWidth != -1) {
                    strokeWidthPx = DensityUtils.dpToPx(strokeWidth);
                } else {
                    strokeWidthPx = DensityUtils.dpToPx(0.5F);
                }

                // The stroke pixels are added on top of whatever padding the container has now,
                // insetting its children by the stroke width on every side; calling this again
                // adds the width again.
                int left = container.getPaddingLeft();
                int right = container.getPaddingRight();
                int top = container.getPaddingTop();
                int bottom = container.getPaddingBottom();
                container.setPadding(left + strokeWidthPx, top + strokeWidthPx, right + strokeWidthPx, bottom + strokeWidthPx);

                // The padded width and color go to the same container type that received the
                // corners; for other container types only the padding changes.
                if (container instanceof RadiusConstraintLayout) {
                    RadiusViewHelper radiusViewHelper = ((RadiusConstraintLayout) container).getDelegate();
                    if (radiusViewHelper != null) {
                        radiusViewHelper.setStrokeColor(strokeColor);
                        radiusViewHelper.setStrokeWidth(strokeWidthPx, false);
                    }
                } else if (container instanceof RCConstraintLayout) {
                    RCConstraintLayout boxLayout = (RCConstraintLayout) container;
                    boxLayout.setStrokeColor(strokeColor);
                    boxLayout.setStrokeWidth((int) strokeWidthPx);
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Applies getMinWidth as the title color and getShadowDx as its dip text size through
     * setTextStyle.
     */
    public static void applyTitleText(View adRootContainerView, TextStyleBuilder textStyleBuilder) {//字体大小使用size，字体颜色使用color
        try {
            setTextStyle(adRootContainerView,
                    R.id.uikit_tv_ad_title,
                    textStyleBuilder.getMinWidth(),
                    textStyleBuilder.getShadowDx());
        } catch (Exception e) {
        }
    }

    /**
     * Title tips view: color from getMaxWidth, dip size from getShadowRadius, with setTextStyle's
     * unset rules.
     */
    public static void applyTitleTipsText(View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        try {
            setTextStyle(adRootContainerView,
                    R.id.uikit_tv_ad_titletips,
                    textStyleBuilder.getMaxWidth(),
                    textStyleBuilder.getShadowRadius());
        } catch (Exception e) {
        }
    }

    /**
     * Source label: color from getMinLines, dip size from getLineSpacing.
     */
    public static void applySource(View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        try {
            setTextStyle(adRootContainerView,
                    R.id.uikit_tv_ad_source,
                    textStyleBuilder.getMinLines(),
                    textStyleBuilder.getLineSpacing());
        } catch (Exception e) {
        }
    }

    /**
     * Description view: color from getGravity, dip size from getShadowDy.
     */
    public static void applyDescStyle(View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        try {
            setTextStyle(adRootContainerView,
                    R.id.uikit_tv_ad_desc,
                    textStyleBuilder.getGravity(),
                    textStyleBuilder.getShadowDy());
        } catch (Exception e) {
        }
    }

    /**
     * Sets one uniform corner radius, in pixels as given, on the description view's background;
     * applyLayoutPadding calls it for the XF-2 product line with a value already passed through
     * dpToPx.
     */
    public static void applyDescCornerRadius(View adRootContainerView, float cornerRadius) {
        try {
            final TextView descView = adRootContainerView.findViewById(R.id.uikit_tv_ad_desc);
            if (null != descView) {
                // If the background is not a GradientDrawable the cast throws, the catch below
                // swallows it, and the view keeps its background unchanged.
                GradientDrawable bgDrawable = (GradientDrawable) descView.getBackground();
                if (bgDrawable != null) {
                    // mutate() gives this view its own drawable state, so a background shared with
                    // other views inflated from the same resource does not change its radius too.
                    bgDrawable = (GradientDrawable) bgDrawable.mutate();
                    bgDrawable.setCornerRadius(cornerRadius);
                    descView.setBackground(bgDrawable);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Turns on the description marquee only when isItalic is true, with getTimeout as its
     * duration; when the flag is false the view is left as it is, so nothing here turns a marquee
     * off.
     */
    public static void applyDescMarquee(View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        try {
            boolean isWzlMarquee = textStyleBuilder.isItalic();
            long wzlMarqueeDuration = textStyleBuilder.getTimeout();
            if (isWzlMarquee) {
                // The assignment casts to RcMarqueeTextView, so a layout whose description is a
                // plain TextView throws here and the step is silently skipped.
                RcMarqueeTextView descView = adRootContainerView.findViewById(R.id.uikit_tv_ad_desc);
                if (null != descView) {
                    descView.openWzlMarquee(isWzlMarquee);
                    descView.wzlMarqueeDuration(wzlMarqueeDuration);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * A null typeface keeps the description view's current font.
     */
    public static void applyDescTypeface(View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        try {
            Typeface typeface = textStyleBuilder.getTypeface();
            if (typeface != null) {
                TextView descView = adRootContainerView.findViewById(R.id.uikit_tv_ad_desc);
                if (null != descView) {
                    descView.setTypeface(typeface);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Publish time label: color from getRightMargin, dip size from getBottomMargin.
     */
    public static void applyPublishTime(View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        try {
            setTextStyle(adRootContainerView,
                    R.id.uikit_tv_ad_publish_time,
                    textStyleBuilder.getRightMargin(),
                    textStyleBuilder.getBottomMargin());
        } catch (Exception e) {
        }
    }

    /**
     * Browse count label: color from getTopMargin, dip size from getTextScale.
     */
    public static void applyBrowseCount(View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        try {
            setTextStyle(adRootContainerView,
                    R.id.uikit_tv_ad_browse_count,
                    textStyleBuilder.getTopMargin(),
                    textStyleBuilder.getTextScale());
        } catch (Exception e) {
        }
    }

    /**
     * Styles the call-to-action view and the download progress view. getPaddingBottom gives the
     * background color, getMaxHeight the stroke color, getMinHeight the text color (held in a
     * variable named strokeWidth), getCornerRadiusClamped the dip text size, and getLeftMargin the
     * paint color for an RcOperateActionView.
     */
    public static void applyOperateAction(View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        try {
            int exposeBgColor = textStyleBuilder.getPaddingBottom();
            int color = textStyleBuilder.getMaxHeight();
            int strokeWidth = textStyleBuilder.getMinHeight();
            float operate_text_size = textStyleBuilder.getCornerRadiusClamped();
            int left_margin = textStyleBuilder.getLeftMargin();
            View operate_ad_container = adRootContainerView.findViewById(R.id.uikit_tv_ad_operate_action);
            RcDownLoadProgressView rcDownLoadProgressView = adRootContainerView.findViewById(R.id.uikit_tv_ad_progress_action);
            // A RadiusTextView takes background, stroke and text color through its delegate; with
            // a null delegate even the text size is skipped.
            if (operate_ad_container instanceof RadiusTextView) {
                RadiusTextView textView = (RadiusTextView) operate_ad_container;
                RadiusViewHelper radiusViewHelper = textView.getDelegate();
                if (radiusViewHelper != null) {
                    if (exposeBgColor != Integer.MAX_VALUE) {
                        radiusViewHelper.setBackgroundColor(exposeBgColor);
                    }
                    // A configured stroke color always comes with a fixed 0.5 dp width; the width
                    // is not configurable here.
                    if (color != Integer.MAX_VALUE) {
                        radiusViewHelper.setStrokeWidth(DensityUtils.dpToPx(0.5F), false);//默认0.5dp
                        radiusViewHelper.setStrokeColor(color);
                    }
                    // Here the int read from getMinHeight is used as a text color, not a width.
                    if (strokeWidth != Integer.MAX_VALUE) {
                        radiusViewHelper.setTextColor(strokeWidth);
                    }
                    if (operate_text_size != -1) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, operate_text_size);
                    }
                }
            } else if (operate_ad_container instanceof TextView) {
                // A plain TextView gets only text color and size; background and stroke values are
                // ignored for it.
                TextView textView = (TextView) operate_ad_container;
                if (strokeWidth != Integer.MAX_VALUE) {
                    textView.setTextColor(strokeWidth);
                }
                if (operate_text_size != -1) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, operate_text_size);
                }
            }

            // Checked separately from the branches above, so it runs whichever of them matched.
            if (left_margin != Integer.MAX_VALUE && operate_ad_container instanceof RcOperateActionView) {
                ((RcOperateActionView) operate_ad_container).setPaintColor(left_margin);
            }

            // The progress view reuses the same background, text color and size values, so the
            // button and its progress state look alike.
            if (rcDownLoadProgressView != null) {
                if (exposeBgColor != Integer.MAX_VALUE) {
                    rcDownLoadProgressView.setRoundRectBgColor(exposeBgColor);
                }

                if (strokeWidth != Integer.MAX_VALUE) {
                    rcDownLoadProgressView.setProgressTextColor(strokeWidth);
                }

                if (operate_text_size != -1) {
                    // Unlike the TextView branches, which pass dip with COMPLEX_UNIT_DIP, the
                    // progress view receives the size already converted by dpToPx.
                    rcDownLoadProgressView.setProgressTextSize(DensityUtils.dpToPx(operate_text_size));
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Styles the close button. It may load an icon from the URL in getText, set a drawable
     * resource id from getAlignment, hide the button when isBold is true, and add a right-side
     * rounded background when the view's content description matches a known string.
     */
    public static void applyCloseIcon(View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        try {
            final ImageView closeIconView = adRootContainerView.findViewById(R.id.uikit_ad_iv_close);
            if (null != closeIconView) {
                final String closeIconUrl = textStyleBuilder.getText();
                // An empty or null URL skips loading. Glide loads at the image's original size,
                // center-cropped into the view, and is bound to the application context rather
                // than to an Activity lifecycle.
                if (!TextUtils.isEmpty(closeIconUrl)) {
                    RequestOptions requestOptions = new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    Glide.with(ApplicationHolder.getCurrentApplication())
                            .load(closeIconUrl)
                            .apply(requestOptions)
                            .centerCrop()
                            .into(closeIconView);
                }

                // -1 means no resource; otherwise the icon is set and the view switches to
                // wrap_content so its size follows the drawable instead of the layout's fixed
                // size.
                final int closeIconRes = textStyleBuilder.getAlignment();
                if (closeIconRes != -1) {
                    closeIconView.setImageResource(closeIconRes);
                    final ViewGroup.LayoutParams layoutParams = closeIconView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        closeIconView.setLayoutParams(layoutParams);
                    }
                }

                boolean isBold = textStyleBuilder.isBold();
                // isBold true hides the close button with GONE, so it also takes no layout space;
                // false does not make a hidden button visible again.
                if (isBold) {
                    closeIconView.setVisibility(View.GONE);
                }

                CharSequence contentDescription = closeIconView.getContentDescription();
                if (null != contentDescription && !TextUtils.isEmpty(contentDescription.toString())) {
                    Context context = ApplicationHolder.getCurrentApplication();
                    if (null != context) {
                        // Only the layout variant whose close icon carries this content
                        // description gets the colored background; other close icons skip it even
                        // when a color is configured.
                        if (TextUtils.equals(context.getResources().getString(R.string.rich_logo_right_close_content_description), contentDescription.toString())) {
                            final int color = textStyleBuilder.getPaddingRight();
                            if (color != Integer.MAX_VALUE) {
                                GradientDrawable drawable = new GradientDrawable();
                                drawable.setColor(color);
                                // GradientDrawable radii run as x,y pairs for top-left, top-right,
                                // bottom-right and bottom-left, so this rounds only the two right
                                // corners, by dpToPx(3f), and keeps the left ones square.
                                drawable.setCornerRadii(new float[]{
                                        0, 0,
                                        DensityUtils.dpToPx(6 * 0.5f), DensityUtils.dpToPx(6 * 0.5f),
                                        DensityUtils.dpToPx(6 * 0.5f), DensityUtils.dpToPx(6 * 0.5f),
                                        0, 0
                                });
                                closeIconView.setBackgroundDrawable(drawable);
                            }
                        }
                    }
                }


            }
        } catch (Exception e) {
        }
    }

    /**
     * Rounds the ad images. Big image, small image and icon layout get all four corners, image_1
     * only its left pair and image_3 only its right pair. Views missing from the layout are null
     * and fall through both type checks; an exception in one call skips the calls after it.
     */
    public static void applyImageCorners(View adRootContainerView, TextStyleBuilder textBuild) {
        try {
            applyImageRadius(adRootContainerView.findViewById(R.id.uikit_iv_ad_big_image), textBuild, true, false);
            applyImageRadius(adRootContainerView.findViewById(R.id.uikit_iv_ad_small_image), textBuild, true, false);
            applyImageRadius(adRootContainerView.findViewById(R.id.uikit_iv_ad_image_1), textBuild, false, true);
            applyImageRadius(adRootContainerView.findViewById(R.id.uikit_iv_ad_image_3), textBuild, false, false);
            applyImageRadius(adRootContainerView.findViewById(R.id.uikit_iv_ad_icon_layout), textBuild, true, false);
        } catch (Exception e) {
        }
    }

    /**
     * Corner values come from getTranslationX, getTranslationY, getElevation and getAlpha as
     * top-left, top-right, bottom-left and bottom-right in dp, with -1 meaning keep. isBig takes
     * precedence over isTopRightLeft; when both are false only the right pair is applied.
     */
    public static void applyImageRadius(View view, TextStyleBuilder textBuild,
                                        boolean isBig, boolean isTopRightLeft) {
        float topLeftCorner = textBuild.getTranslationX();
        float topRightCorner = textBuild.getTranslationY();
        float bottomLeftCorner = textBuild.getElevation();
        float bottomRightCorner = textBuild.getAlpha();

        if (view instanceof RcAdaptiveView) {
            RcAdaptiveView rcAdaptiveView = ((RcAdaptiveView) view);
            // All four corners for big-image style views; the isTopRightLeft flag is not consulted
            // in this case.
            if (isBig) {
                // 四个角
                if (topLeftCorner != -1) {
                    rcAdaptiveView.setTopLeftRadius(DensityUtils.dpToPx(topLeftCorner));
                }

                if (topRightCorner != -1) {
                    rcAdaptiveView.setTopRightRadius(DensityUtils.dpToPx(topRightCorner));
                }

                if (bottomLeftCorner != -1) {
                    rcAdaptiveView.setBottomLeftRadius(DensityUtils.dpToPx(bottomLeftCorner));
                }

                if (bottomRightCorner != -1) {
                    rcAdaptiveView.setBottomRightRadius(DensityUtils.dpToPx(bottomRightCorner));
                }
            } else if (isTopRightLeft) {
                // 仅左侧两个角
                if (topLeftCorner != -1) {
                    rcAdaptiveView.setTopLeftRadius(DensityUtils.dpToPx(topLeftCorner));
                }

                if (bottomLeftCorner != -1) {
                    rcAdaptiveView.setBottomLeftRadius(DensityUtils.dpToPx(bottomLeftCorner));
                }
            } else {
                // 仅右侧两个角
                if (topRightCorner != -1) {
                    rcAdaptiveView.setTopRightRadius(DensityUtils.dpToPx(topRightCorner));
                }

                if (bottomRightCorner != -1) {
                    rcAdaptiveView.setBottomRightRadius(DensityUtils.dpToPx(bottomRightCorner));
                }
            }

            // inTo() runs after whichever corner branch was taken, including when every value was
            // -1 and no radius was set.
            rcAdaptiveView.inTo();
        } else if (view instanceof RcRichRoundRectLayout) {
            // An RcRichRoundRectLayout is only updated when isBig is true; for the left-only and
            // right-only cases it keeps its current corners.
            RcRichRoundRectLayout rcAdaptiveView = ((RcRichRoundRectLayout) view);
            // Configured corners become pixels and unset ones stay -1 through the int cast, so
            // top-left 8 and top-right -1 arrive as dpToPx(8) and -1.
            if (isBig) {
                if (topLeftCorner != -1) {
                    topLeftCorner = DensityUtils.dpToPx(topLeftCorner);
                } else {
                    topLeftCorner = -1;
                }
                if (topRightCorner != -1) {
                    topRightCorner = DensityUtils.dpToPx(topRightCorner);
                } else {
                    topRightCorner = -1;
                }
                if (bottomLeftCorner != -1) {
                    bottomLeftCorner = DensityUtils.dpToPx(bottomLeftCorner);
                } else {
                    bottomLeftCorner = -1;
                }
                if (bottomRightCorner != -1) {
                    bottomRightCorner = DensityUtils.dpToPx(bottomRightCorner);
                } else {
                    bottomRightCorner = -1;
                }
                rcAdaptiveView.setCornerRadii((int) topLeftCorner, (int) topRightCorner, (int) bottomLeftCorner, (int) bottomRightCorner);
            }
        }
    }

    /**
     * Sets the league logo layout's four spacing values and its corner radii. The spacing comes
     * from getPaddingLeft, getPaddingTop, getStrokeWidth and getPaddingRight; the corners in dp
     * come from getLineSpacingExtra, getLetterSpacing, getBorderWidth and getBlurRadius, with -1
     * meaning keep.
     */
    public static void applyLeagueLogoStyle(View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        try {
            int left_margin = textStyleBuilder.getPaddingTop();
            int top_margin = textStyleBuilder.getPaddingLeft();
            float right_margin = textStyleBuilder.getStrokeWidth();
            int bottom_margin = textStyleBuilder.getPaddingRight();
            RcLeagueLogoLayout rcLeagueLogoLayout = adRootContainerView.findViewById(R.id.uikit_iv_league_logo);
            if (rcLeagueLogoLayout != null) {
                // Argument order is the getPaddingLeft value, then getPaddingTop, the float from
                // getStrokeWidth, and getPaddingRight; no sentinel check is made, so unset values
                // are passed through as they are.
                rcLeagueLogoLayout.set(top_margin, left_margin, right_margin, bottom_margin);
            }
            if (rcLeagueLogoLayout != null) {
                // 左上角
                final float topLeftRadius = textStyleBuilder.getLineSpacingExtra();
                // 右上角
                final float topRightRadius = textStyleBuilder.getLetterSpacing();
                // 左下角
                final float bottomLeftRadius = textStyleBuilder.getBorderWidth();
                // 右下角
                final float bottomRightRadius = textStyleBuilder.getBlurRadius();

                // Corners go through the layout's RadiusViewHelper; a null delegate leaves the
                // spacing set above but skips all radii.
                final RadiusViewHelper radiusViewHelper = rcLeagueLogoLayout.getDelegate();
                if (null != radiusViewHelper) {
                    if (topLeftRadius != -1) {
                        radiusViewHelper.setTopLeftRadius(DensityUtils.dpToPx(topLeftRadius));
                    }

                    if (topRightRadius != -1) {
                        radiusViewHelper.setTopRightRadius(DensityUtils.dpToPx(topRightRadius));
                    }

                    if (bottomLeftRadius != -1) {
                        radiusViewHelper.setBottomLeftRadius(DensityUtils.dpToPx(bottomLeftRadius));
                    }

                    if (bottomRightRadius != -1) {
                        radiusViewHelper.setBottomRightRadius(DensityUtils.dpToPx(bottomRightRadius));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Adds extra padding or radii that depend on the product line tag, reusing builder values that
     * other steps read for other purposes. The tag comes from mAdInfo.productModel, which
     * resolveTag fills in, so an empty or unknown tag matches no branch and changes nothing.
     */
    public static void applyLayoutPadding(AdInfoModel mAdInfo, View adRootContainerView, TextStyleBuilder textStyleBuilder) {
        if (null == mAdInfo || null == adRootContainerView || null == textStyleBuilder) {
            return;
        }
        try {
            final String productLine = mAdInfo.productModel;
            // These are the same getters applyContainerStyle reads as container corner radii; here
            // they serve as the neon radius, close spacing and logo spacing.
            final float logo_margin = textStyleBuilder.getRotation();
            final float close_margin = textStyleBuilder.getSkewX();
            final float big_img_radius = textStyleBuilder.getScaleX();
            textStyleBuilder.getScaleY();
            // XXL-12 and ICON-2 share the logo padding, but the close padding inside is limited to
            // XXL-12 by its own check.
            if (TextUtils.equals("XXL-12", productLine) || TextUtils.equals("ICON-2", productLine)) {
                if (big_img_radius > 10) {
                    final LinearLayout leagueContainer = adRootContainerView.findViewById(R.id.uikit_view_league_logo_container);
                    if (leagueContainer != null) {
                        int left = leagueContainer.getPaddingLeft();
                        int right = leagueContainer.getPaddingRight();
                        int top = leagueContainer.getPaddingTop();
                        int bottom = leagueContainer.getPaddingBottom();
                        // The value is used as raw pixels, not through dpToPx: a getScaleX of 15
                        // gives 10, added to left, right and bottom padding; values of 10 or less
                        // add nothing.
                        float logoMargin = big_img_radius * 2 / 3;
                        leagueContainer.setPadding(left + (int) logoMargin, top, right + (int) logoMargin, bottom + (int) logoMargin);
                    }
                }

                if (close_margin > 10) {
                    final LinearLayout closeContainer = adRootContainerView.findViewById(R.id.uikit_view_close_container);
                    if (closeContainer != null && TextUtils.equals("XXL-12", productLine)) {
                        int left = closeContainer.getPaddingLeft();
                        int right = closeContainer.getPaddingRight();
                        int top = closeContainer.getPaddingTop();
                        int bottom = closeContainer.getPaddingBottom();
                        // Integer division by three with truncation: a getSkewX of 12 gives 4 px
                        // more top and right padding; 10 or less is skipped by the check above.
                        float closeMargin = close_margin / 3;

                        closeContainer.setPadding(left, top + (int) closeMargin, right + (int) closeMargin, bottom);
                    }
                }
            } else if (TextUtils.equals("XXL-25", productLine)) {
                // For XXL-25 the logo spacing comes from getElevation instead of getScaleX, and
                // only left and bottom padding grow: 15 gives 10 px each.
                float league_margin = textStyleBuilder.getElevation();
                if (league_margin > 10) {
                    final LinearLayout leagueContainer = adRootContainerView.findViewById(R.id.uikit_view_league_logo_container);
                    if (leagueContainer != null) {
                        int left = leagueContainer.getPaddingLeft();
                        int right = leagueContainer.getPaddingRight();
                        int top = leagueContainer.getPaddingTop();
                        int bottom = leagueContainer.getPaddingBottom();
                        float logoMargin = league_margin * 2 / 3;
                        leagueContainer.setPadding(left + (int) logoMargin, top, right, bottom + (int) logoMargin);
                    }
                }

                // getRotation here is a neon light radius in dp, applied only if that view exists
                // in the layout.
                if (logo_margin != -1) {
                    RcNeonLightView rcNeonLightView = adRootContainerView.findViewById(R.id.neon_light);
                    if (rcNeonLightView != null) {
                        rcNeonLightView.setNeonLightViewRadius(DensityUtils.dpToPx(logo_margin));
                    }
                }
            } else if (TextUtils.equals("XF-2", productLine)) {
                //描述区域圆角大小
                float topDescMargin = textStyleBuilder.getElevation();
                // XF-2 always gets a description radius: getElevation in dp when set, otherwise 4
                // dp.
                if (topDescMargin != -1) {
                    applyDescCornerRadius(adRootContainerView, DensityUtils.dpToPx(topDescMargin));
                } else {
                    applyDescCornerRadius(adRootContainerView, DensityUtils.dpToPx(4.0F));
                }
            } else if (TextUtils.equals("XF-1", productLine)) {
                float close_margin_top = textStyleBuilder.getTranslationY();
                if (close_margin_top != -1) {
                    final LinearLayout closeContainer = adRootContainerView.findViewById(R.id.uikit_view_close_container);
                    if (closeContainer != null) {
                        int left = closeContainer.getPaddingLeft();
                        int right = closeContainer.getPaddingRight();
                        int top = closeContainer.getPaddingTop();
                        int bottom = closeContainer.getPaddingBottom();
                        // For XF-1, getTranslationY of 9 becomes 6 px more top and right padding;
                        // unlike the other branches, any value other than -1 is applied, including
                        // 0 and negatives.
                        float closeMarginTop = close_margin_top * 2 / 3;
                        closeContainer.setPadding(left, top + (int) closeMarginTop, right + (int) closeMarginTop, bottom);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shared helper for the text apply methods: finds the view by id and sets color and dip size,
     * skipping Integer.MAX_VALUE color and -1 size. Ids that are missing or not TextViews are
     * ignored quietly.
     */
    public static void setTextStyle(View adRootContainerView, int id, int textColor, float textSize) {
        if (adRootContainerView != null) {
            final View descView = adRootContainerView.findViewById(id);
            if (null != descView && descView instanceof TextView) {
                TextView textView = (TextView) descView;
                if (textColor != Integer.MAX_VALUE) {
                    // RcMarqueeTextView takes its color through setWZLTextColor, so a marquee
                    // description does not use the plain TextView color path.
                    if (descView instanceof RcMarqueeTextView) {
                        ((RcMarqueeTextView) descView).setWZLTextColor(textColor);
                    } else {
                        textView.setTextColor(textColor);
                    }
                }
                // Size is taken as dip, so a value of 14 means 14 dp scaled by display density.
                if (textSize != -1) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                }
            }
        }
    }

    /**
     * Reports whether the view sits, at any depth, inside a RecyclerView. The walk stops at the
     * activity's content root or at the first parent that is not a ViewGroup, so a view that is
     * detached or outside the content frame returns false.
     */
    public static boolean isInRecyclerView(ViewGroup adRootContainerView) {
        if (adRootContainerView == null) {
            return false;
        }
        try {
            ViewParent viewParent = adRootContainerView.getParent();
            // The content-frame id check ends the search before it climbs into window decor views.
            while (viewParent instanceof ViewGroup && ((ViewGroup) viewParent).getId() != android.R.id.content) {
                if (viewParent instanceof RecyclerView) {
                    return true;
                }
                viewParent = viewParent.getParent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the Activity behind a view's context, or null for a null view or a context chain
     * with no Activity, such as the application context.
     */
    public static Activity findActivity(View contentView) {
        if (contentView != null) {
            Context context = contentView.getContext();
            // Views often carry wrapped contexts, for example themed wrappers, so each
            // getBaseContext step peels one layer until an Activity appears or the chain ends.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    /**
     * Works out the product line tag from the ad type (maxRetry) and module type (adCount),
     * preferring a value from adConfigInfo and falling back to a built-in default. A non-empty
     * result is stored into productModel. An unknown type returns an empty string, and a null
     * mAdInfo throws inside the try so the empty string is returned.
     */
    public static String resolveTag(AdInfoModel mAdInfo) {
        String productLineTag = "";
        try {
            // Types 0 to 7 each pick their own config field; only type 2 also looks at the module
            // type and the ad's display style.
            final int mNewType = mAdInfo.maxRetry;
            int moduleType = mAdInfo.adCount;
            AdConfig mAdConfigInfo = mAdInfo.adConfigInfo;
            // 按广告类型取产品线标识，配置缺失时使用默认标识
            if (mNewType == 0) {
                // A missing config or an empty version both fall back to the default, so type 0
                // with no config yields KP-1.
                if (mAdConfigInfo != null && !TextUtils.isEmpty(mAdConfigInfo.kpVersion)) {
                    productLineTag = mAdConfigInfo.kpVersion;
                } else {
                    productLineTag = "KP-1";
                }
            } else if (mNewType == 1) {
                if (mAdConfigInfo != null && !TextUtils.isEmpty(mAdConfigInfo.cpVersion)) {
                    productLineTag = mAdConfigInfo.cpVersion;
                } else {
                    productLineTag = "XP-1";
                }
            } else if (mNewType == 2) {
                // -1 is treated as module 1, so maxRetry 2 with adCount -1 and no config yields
                // XXL-4.
                if (moduleType == -1) {
                    moduleType = 1;
                }
                if (moduleType == 1) {
                    if (mAdConfigInfo != null && mAdConfigInfo.info != null) {
                        // Image style picks the code: three-image, small-image, video, and big
                        // image for anything else. These fields can be null or empty, in which
                        // case the method returns that value and productModel keeps its old value.
                        if (mAdInfo.adShowConfig == AdType.THREE_IMG_TYPE) {
                            //3图
                            productLineTag = mAdConfigInfo.info.stCode;
                        } else if (mAdInfo.adShowConfig == AdType.SMALL_IMG_TYPE) {
                            //小图
                            productLineTag = mAdConfigInfo.info.ztywCode;
                        } else if (mAdInfo.adShowConfig == AdType.VIDEO_TYPE) {
                            //视频
                            productLineTag = mAdConfigInfo.info.spCode;
                        } else {
                            //大图
                            productLineTag = mAdConfigInfo.info.dtCode;

                        }
                    } else {
                        // Module 1 falls back only when config or info is missing, not when the
                        // chosen code is empty.
                        productLineTag = "XXL-4";
                    }

                } else if (moduleType == 2) {
                    if (mAdConfigInfo != null && mAdConfigInfo.patch != null) {
                        if (mAdInfo.adShowConfig == AdType.THREE_IMG_TYPE) {
                            //3图
                            productLineTag = mAdConfigInfo.patch.stCode;
                        } else if (mAdInfo.adShowConfig == AdType.SMALL_IMG_TYPE) {
                            //小图
                            productLineTag = mAdConfigInfo.patch.ztywCode;
                        } else if (mAdInfo.adShowConfig == AdType.VIDEO_TYPE) {
                            //视频
                            productLineTag = mAdConfigInfo.patch.spCode;
                        } else {
                            //大图
                            productLineTag = mAdConfigInfo.patch.dtCode;
                        }
                    } else {
                        productLineTag = "XXL-13";
                    }

                } else if (moduleType == 4) {
                    if (mAdConfigInfo != null && mAdConfigInfo.closePath != null) {
                        productLineTag = mAdConfigInfo.closePath.tckpVersion;
                    } else {
                        productLineTag = "XXL-14";
                    }
                } else {
                    // Module types other than 1, 2 and 4 (for example 3) fall back to XXL-13, the
                    // same default as module 2.
                    productLineTag = "XXL-13";
                }
            } else if (mNewType == 3) {
                if (mAdConfigInfo != null && !TextUtils.isEmpty(mAdConfigInfo.zyyVersion)) {
                    productLineTag = mAdConfigInfo.zyyVersion;
                } else {
                    productLineTag = "icon-1";
                }
            } else if (mNewType == 4) {
                if (mAdConfigInfo != null && !TextUtils.isEmpty(mAdConfigInfo.tpVersion)) {
                    productLineTag = mAdConfigInfo.tpVersion;
                } else {
                    productLineTag = "TP-1";
                }
            } else if (mNewType == 5) {
                if (mAdConfigInfo != null && !TextUtils.isEmpty(mAdConfigInfo.pushVersion)) {
                    productLineTag = mAdConfigInfo.pushVersion;
                } else {
                    productLineTag = "PUSH-2";
                }
            } else if (mNewType == 6) {
                if (mAdConfigInfo != null && !TextUtils.isEmpty(mAdConfigInfo.wzlVersion)) {
                    productLineTag = mAdConfigInfo.wzlVersion;
                } else {
                    productLineTag = "WZL-1";
                }
            } else if (mNewType == 7) {
                if (mAdConfigInfo != null && !TextUtils.isEmpty(mAdConfigInfo.bnVersion)) {
                    productLineTag = mAdConfigInfo.bnVersion;
                } else {
                    productLineTag = "XF-1";
                }
            }
            // Empty or null tags never overwrite a productModel set earlier, so the returned value
            // and the stored one can differ.
            if (!TextUtils.isEmpty(productLineTag)) {
                mAdInfo.productModel = productLineTag;
            }
        } catch (Exception e) {
        }
        // Returns whatever was set before any exception, so a failure partway can still return a
        // tag that was not stored.
        return productLineTag;
    }

    /**
     * After a delay, searches a fixed shape of the ad's view tree for a control whose text
     * contains 跳过 and makes a click on its container call listener.close().
     */
    public static void applySkipWidgetListener(AdInfoModel adInfo, ResourceHandle listener) {
        try {
            // Runs on the main thread, as view access needs, 7000 ms after the call; nothing
            // cancels it, so it still runs if the ad is closed earlier, and the parent check below
            // is what stops it.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            if (adInfo != null && adInfo.adView != null) {
                                // Only a non-null parent is checked, not window attachment; a view
                                // already removed from its parent makes the task end here.
                                boolean attachedToWindow = adInfo.adView.getParent() != null;
                                if (!attachedToWindow) {
                                    return;
                                }
                                if (adInfo.adView instanceof ViewGroup) {
                                    View parent = adInfo.adView;
                                    ViewGroup rootView = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                                    // Expected path: adView, its first child a RelativeLayout,
                                    // that one's first child a FrameLayout, and that one's first
                                    // child a ViewGroup whose children are scanned; any other
                                    // shape does nothing.
                                    if (rootView != null && rootView.getChildCount() > 0 && rootView.getChildAt(0) instanceof RelativeLayout) {
                                        RelativeLayout relativeLayout = (RelativeLayout) rootView.getChildAt(0);
                                        if (relativeLayout != null && relativeLayout.getChildCount() > 0 && relativeLayout.getChildAt(0) instanceof FrameLayout) {
                                            FrameLayout frameLayout = (FrameLayout) relativeLayout.getChildAt(0);
                                            if (frameLayout != null && frameLayout.getChildCount() > 0 && frameLayout.getChildAt(0) instanceof ViewGroup) {
                                                ViewGroup containerParent = (ViewGroup) frameLayout.getChildAt(0);
                                                if (containerParent == null) {
                                                    return;
                                                }
                                                // 查找文案含“跳过”的控件，点击时关闭
                                                for (int i = 0; i < containerParent.getChildCount(); i++) {
                                                    // Each child is checked in its own try, so one
                                                    // unexpected child does not stop the scan of the
                                                    // rest.
                                                    try {
                                                        if (containerParent.getChildAt(i) instanceof ViewGroup) {
                                                            ViewGroup viewGroup_1 = ((ViewGroup) containerParent.getChildAt(i));
                                                            if (viewGroup_1.getChildCount() > 0 && viewGroup_1.getChildAt(0) instanceof ViewGroup) {
                                                                ViewGroup viewGroup_2 = (ViewGroup) viewGroup_1.getChildAt(0);
                                                                if (viewGroup_2.getChildCount() > 0) {
                                                                    if (viewGroup_2.getChildAt(0) instanceof ViewGroup) {
                                                                        ViewGroup viewGroup_3 = (ViewGroup) viewGroup_2.getChildAt(0);
                                                                        if (viewGroup_3.getChildCount() > 0 && viewGroup_3.getChildAt(0) instanceof TextView) {
                                                                            TextView textView = (TextView) viewGroup_3.getChildAt(0);
                                                                            if (textView != null && !TextUtils.isEmpty(textView.getText().toString())) {
                                                                                // The match is on a substring, so text like 跳过 5
                                                                                // still matches; the click handler goes on the
                                                                                // child's container viewGroup_2, not the TextView.
                                                                                boolean contains = textView.getText().toString().contains("跳过");
                                                                                if (contains) {
                                                                                    // setOnClickListener replaces any click listener
                                                                                    // viewGroup_2 already had, so its previous click
                                                                                    // behavior no longer runs; a null listener makes the
                                                                                    // click do nothing.
                                                                                    viewGroup_2.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            if (listener != null) {
                                                                                                listener.close();
                                                                                            }
                                                                                        }
                                                                                    });
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        if (viewGroup_2.getChildAt(0) instanceof TextView) {
                                                                            TextView textView = (TextView) viewGroup_2.getChildAt(0);
                                                                            // Second layout form: the TextView is the
                                                                            // container's direct first child rather than one
                                                                            // level deeper.
                                                                            boolean contains = textView.getText().toString().contains("跳过");
                                                                            if (textView != null && !TextUtils.isEmpty(textView.getText().toString())) {
                                                                                if (contains) {
                                                                                    viewGroup_2.setOnClickListener(new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            if (listener != null) {
                                                                                                listener.close();
                                                                                            }
                                                                                        }
                                                                                    });
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } catch (Throwable e) {
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 7 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies every style step to one ad view. A null view or builder returns at once; a null
     * mAdInfo still runs every step, and only applyLayoutPadding returns early for it.
     */
    public static void bindAdStyle(AdInfoModel mAdInfo, final View adRootContainerView, final TextStyleBuilder textBuild) {
        if (null == adRootContainerView || null == textBuild) {
            return;
        }
        try {
            // Each apply method catches its own exceptions, so the order here only matters where
            // steps touch the same view, as applyLayoutPadding does with the description radius
            // after applyDescStyle.
            applyContainerStyle(adRootContainerView, textBuild);
            applySource(adRootContainerView, textBuild);
            applyTitleTipsText(adRootContainerView, textBuild);
            applyTitleText(adRootContainerView, textBuild);
            applyDescStyle(adRootContainerView, textBuild);
            applyDescTypeface(adRootContainerView, textBuild);
            applyLeagueLogoStyle(adRootContainerView, textBuild);
            applyOperateAction(adRootContainerView, textBuild);
            applyBrowseCount(adRootContainerView, textBuild);
            applyPublishTime(adRootContainerView, textBuild);
            applyCloseIcon(adRootContainerView, textBuild);
            applyDescMarquee(adRootContainerView, textBuild);
            applyImageCorners(adRootContainerView, textBuild);
            // Runs last, so its padding adds on top of any stroke padding applyContainerStyle gave
            // the container; it needs productModel to be set already, as resolveTag does.
            applyLayoutPadding(mAdInfo, adRootContainerView, textBuild);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
