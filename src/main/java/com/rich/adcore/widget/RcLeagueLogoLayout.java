/*
 * Builds a small rounded badge with a circular logo image on the left and a fixed 广告 label to its
 * right. The rounded stroke and background are handled by the RadiusViewHelper from getDelegate.
 * The constructor reads sizes and colors from attributes, applies the color mode, then adds both
 * children with constraints that center them vertically and attach the label to the logo's id.
 * After that, setLeagueLogo loads a logo, set changes colors and text size, and setColorMode
 * switches the look.
 */
package com.rich.adcore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

import unnamed.DensityUtils;
import unnamed.RadiusViewHelper;

/**
 * 联盟信息
 */
public class RcLeagueLogoLayout extends RadiusConstraintLayout {

    public RichRadiusImageView leagueLogoImageView;
    public TextView adTextView;
    public int textColor;
    public int strokeColor;
    public float textSize;
    public int colorMode;
    /**
     * These are the values of the color_mode attribute. White mode leaves the badge transparent
     * with a dark translucent backing behind the logo, and black mode gives the whole badge a dark
     * translucent fill.
     */
    public static final int WHITE_MODE = 0;
    public static final int BLACK_MODE = 1;

    /**
     * Opaque white also means "not set": only a different value replaces the default dark fill in
     * black mode.
     */
    public int leagueLogoBgColor = 0xFFFFFFFF;

    public RcLeagueLogoLayout(Context context) {
        this(context, null);
    }

    /**
     * Integer.MAX_VALUE for a color or -1 for the size leaves that property unchanged, so set(c,
     * t) changes only the stroke and text colors. The size here is in dp while the constructor
     * uses sp, so the two differ when the font scale is not 1. requestLayout follows because a new
     * text size can change the badge's size.
     */
    public void set(int strokeColor, int textColor, float textSize, int bgColor) {
        RadiusViewHelper delegate = getDelegate();
        if (strokeColor != Integer.MAX_VALUE) {
            delegate.setStrokeColor(strokeColor);
        }
        if (textColor != Integer.MAX_VALUE) {
            adTextView.setTextColor(textColor);
        }
        if (textSize != -1) {
            adTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
        if (bgColor != Integer.MAX_VALUE) {
            delegate.setBackgroundColor(bgColor);
        }
        requestLayout();
    }

    public void set(int strokeColor, int textColor) {
        set(strokeColor, textColor, -1, Integer.MAX_VALUE);
    }

    /**
     * Unlike the constructor, this does not store colorMode, the black branch leaves the stroke as
     * it is, and the white branch reuses the stroke color read from attributes. Exceptions are
     * printed, not thrown.
     */
    public void setColorMode(int colorMode) {
        try {
            RadiusViewHelper delegate = getDelegate();
            if (delegate != null) {
                if (colorMode == WHITE_MODE) {
                    delegate.setStrokeColor(strokeColor);
                    delegate.setStrokeWidth(DensityUtils.dpToPx(0.5f), false);
                    delegate.setBackgroundColor(0);
                    leagueLogoImageView.setBackgroundColor(Color.parseColor("#80000000"));
                } else if (colorMode == BLACK_MODE) {
                    delegate.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RcLeagueLogoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeagueLogoLayout, 0, 0);
        // The text size is read as a plain integer with a default of 8 and applied as sp below.
        // The color mode defaults to 1, black mode.
        textColor = typedArray.getColor(R.styleable.LeagueLogoLayout_text_color, Color.parseColor("#CCFFFFFF"));
        strokeColor = typedArray.getColor(R.styleable.LeagueLogoLayout_stroke_color, Color.parseColor("#30979797"));
        textSize = typedArray.getInteger(R.styleable.LeagueLogoLayout_a_text_size, 8);
        colorMode = typedArray.getInt(R.styleable.LeagueLogoLayout_color_mode, 1);
        leagueLogoBgColor = typedArray.getColor(R.styleable.LeagueLogoLayout_league_logo_bg_color, 0xFFFFFFFF);

        // Paddings and logo size are pixel floats that are truncated to int when applied.
        float leftRight = typedArray.getDimension(R.styleable.LeagueLogoLayout_a_padding_left_right, DensityUtils.dpToPx(2.65f));
        float topBottom = typedArray.getDimension(R.styleable.LeagueLogoLayout_a_padding_top_bottom, DensityUtils.dpToPx(1.5f));
        float logoSize = typedArray.getDimension(R.styleable.LeagueLogoLayout_a_logo_size, DensityUtils.dpToPx(8f));
        typedArray.recycle();

        RadiusViewHelper delegate = getDelegate();
        // 联盟logo
        if (leagueLogoImageView == null) {
            leagueLogoImageView = new RichRadiusImageView(context);
            // The label's leftToRight constraint needs an id, which is taken from hashCode; the
            // label gets its id the same way.
            leagueLogoImageView.setId(leagueLogoImageView.hashCode());
            leagueLogoImageView.setOval(true);
            leagueLogoImageView.mutateBackground(true);
        }
        delegate.setStrokeColor(strokeColor);
        delegate.setStrokeWidth(DensityUtils.dpToPx(0.5f), false);
        if (colorMode == WHITE_MODE) {
            delegate.setBackgroundColor(0);
            leagueLogoImageView.setBackgroundColor(Color.parseColor("#80000000"));
        } else if (colorMode == BLACK_MODE) {
            // A custom league_logo_bg_color wins in black mode; leaving it at opaque white keeps
            // the dark translucent default.
            if (leagueLogoBgColor != 0xFFFFFFFF) {
                delegate.setBackgroundColor(leagueLogoBgColor);
            } else {
                delegate.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        // The logo is a logoSize square pinned to the parent's left, top and bottom, which centers
        // it vertically.
        ConstraintLayout.LayoutParams leagueParams = new ConstraintLayout.LayoutParams((int) logoSize, (int) logoSize);
        leagueParams.leftMargin = DensityUtils.dpToPx(0.5f);
        leagueParams.leftToLeft = ConstraintSet.PARENT_ID;
        leagueParams.topToTop = ConstraintSet.PARENT_ID;
        leagueParams.bottomToBottom = ConstraintSet.PARENT_ID;
        addView(leagueLogoImageView, leagueParams);
        adTextView = new TextView(context);
        adTextView.setId(adTextView.hashCode());
        adTextView.setText("广告");
        // A 0.9dp bottom padding shifts the label's text slightly up within its vertically
        // centered box.
        adTextView.setPadding(0, 0, 0, DensityUtils.dpToPx(0.9f));
        adTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        adTextView.setTextColor(textColor);
        ConstraintLayout.LayoutParams adParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        adParams.leftMargin = DensityUtils.dpToPx(2f);
        adParams.topToTop = ConstraintSet.PARENT_ID;
        adParams.bottomToBottom = ConstraintSet.PARENT_ID;
        adParams.leftToRight = leagueLogoImageView.getId();
        addView(adTextView, adParams);
        // Padding is set last on the badge itself, so it surrounds both children.
        setPadding((int) leftRight,(int) topBottom,(int) leftRight,(int) topBottom);
    }

    /**
     * 加载圆形联盟logo
     */

    public void setLeagueLogo(String url) {
            // centerCrop is followed by CircleCrop, so the loaded image is cut to a square and
            // then to a circle before it reaches the oval image view.
            Glide.with(getContext()).load(url).centerCrop().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(leagueLogoImageView);
    }

    public void setLeagueLogo(Bitmap bitmap) {
        try {
            if (leagueLogoImageView != null) {
                // Nothing happens while the image view is null, and any exception from setting the
                // bitmap is swallowed.
                leagueLogoImageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
        }
    }
}
