/*
 * Wraps the view tree inflated from R.layout.rich_native_xp_10 and keeps typed references to
 * eleven of its child views, so callers can skip repeated findViewById lookups. Data flows one
 * way: inflate builds the tree and passes it to bind, which finds each required child by ID in a
 * fixed order and then calls the constructor, which stores the root and children in final fields.
 * bind either returns a fully filled binding or throws, so a binding obtained through inflate or
 * bind never has a null field.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativeXp10Binding implements ViewBinding {
    /**
     * The top of the tree, cast to ConstraintLayout in bind; getRoot returns this same object, so
     * callers can add it to their own hierarchy through either one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout uikitAdCloseClyt;

    @NonNull
    public final ImageView uikitAdIvClose;

    @NonNull
    public final RelativeLayout uikitClytTop;

    @NonNull
    public final RcAdaptiveView uikitIvAdBigImage;

    @NonNull
    public final RichRadiusImageView uikitIvAdIcon;

    @NonNull
    public final RcLeagueLogoLayout uikitIvLeagueLogo;

    @NonNull
    public final RadiusConstraintLayout uikitLayoutAdContainer;

    /**
     * Declared as RadiusTextView rather than plain TextView, so that widget's own methods are
     * available here without a cast.
     */
    @NonNull
    public final RadiusTextView uikitTvAdCountDown;

    @NonNull
    public final TextView uikitTvAdDesc;

    @NonNull
    public final TextView uikitTvAdTitle;

    @NonNull
    public final RelativeLayout uikitTvAdTitleRlyt;

    public RichNativeXp10Binding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout uikitAdCloseClyt,
                                 @NonNull ImageView uikitAdIvClose,
                                 @NonNull RelativeLayout uikitClytTop,
                                 @NonNull RcAdaptiveView uikitIvAdBigImage,
                                 @NonNull RichRadiusImageView uikitIvAdIcon,
                                 @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
                                 @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
                                 @NonNull RadiusTextView uikitTvAdCountDown,
                                 @NonNull TextView uikitTvAdDesc,
                                 @NonNull TextView uikitTvAdTitle,
                                 @NonNull RelativeLayout uikitTvAdTitleRlyt) {
        this.rootView = rootView;
        this.uikitAdCloseClyt = uikitAdCloseClyt;
        this.uikitAdIvClose = uikitAdIvClose;
        this.uikitClytTop = uikitClytTop;
        this.uikitIvAdBigImage = uikitIvAdBigImage;
        this.uikitIvAdIcon = uikitIvAdIcon;
        this.uikitIvLeagueLogo = uikitIvLeagueLogo;
        this.uikitLayoutAdContainer = uikitLayoutAdContainer;
        this.uikitTvAdCountDown = uikitTvAdCountDown;
        this.uikitTvAdDesc = uikitTvAdDesc;
        this.uikitTvAdTitle = uikitTvAdTitle;
        this.uikitTvAdTitleRlyt = uikitTvAdTitleRlyt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static RichNativeXp10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RichNativeXp10Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from that parent while still returning the root itself rather than the parent; attaching
        // is then done by hand below.
        View root = inflater.inflate(R.layout.rich_native_xp_10, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root and must be a ConstraintLayout, or the cast in the final
     * constructor call throws ClassCastException; a child whose real type differs from its field
     * type throws at its own lookup.
     */
    @NonNull
    public static RichNativeXp10Binding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up last; reported if that view is missing.
        String missingId;
        // The labelled block works as an early exit: a failed lookup breaks past the return
        // straight to the throw, while missingId still names that field. Lookups run in field-name
        // order, so only the first absent view is reported; for example, if uikit_ad_iv_close and
        // uikit_tv_ad_desc are both missing, the message ends in "uikitAdIvClose".
        missingId:
        {
            missingId = "uikitAdCloseClyt";
            ConstraintLayout uikitAdCloseClyt = rootView.findViewById(R.id.uikit_ad_close_clyt);
            if (uikitAdCloseClyt == null) {
                break missingId;
            }

            missingId = "uikitAdIvClose";
            ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
            if (uikitAdIvClose == null) {
                break missingId;
            }

            missingId = "uikitClytTop";
            RelativeLayout uikitClytTop = rootView.findViewById(R.id.uikit_clyt_top);
            if (uikitClytTop == null) {
                break missingId;
            }

            missingId = "uikitIvAdBigImage";
            RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(R.id.uikit_iv_ad_big_image);
            if (uikitIvAdBigImage == null) {
                break missingId;
            }

            missingId = "uikitIvAdIcon";
            RichRadiusImageView uikitIvAdIcon = rootView.findViewById(R.id.uikit_iv_ad_icon);
            if (uikitIvAdIcon == null) {
                break missingId;
            }

            missingId = "uikitIvLeagueLogo";
            RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(R.id.uikit_iv_league_logo);
            if (uikitIvLeagueLogo == null) {
                break missingId;
            }

            missingId = "uikitLayoutAdContainer";
            RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(R.id.uikit_layout_ad_container);
            if (uikitLayoutAdContainer == null) {
                break missingId;
            }

            missingId = "uikitTvAdCountDown";
            RadiusTextView uikitTvAdCountDown = rootView.findViewById(R.id.uikit_tv_ad_count_down);
            if (uikitTvAdCountDown == null) {
                break missingId;
            }

            missingId = "uikitTvAdDesc";
            TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
            if (uikitTvAdDesc == null) {
                break missingId;
            }

            missingId = "uikitTvAdTitle";
            TextView uikitTvAdTitle = rootView.findViewById(R.id.uikit_tv_ad_title);
            if (uikitTvAdTitle == null) {
                break missingId;
            }

            missingId = "uikitTvAdTitleRlyt";
            RelativeLayout uikitTvAdTitleRlyt = rootView.findViewById(R.id.uikit_tv_ad_title_rlyt);
            if (uikitTvAdTitleRlyt == null) {
                break missingId;
            }

            return new RichNativeXp10Binding((ConstraintLayout) rootView, uikitAdCloseClyt,
                    uikitAdIvClose, uikitClytTop, uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo,
                    uikitLayoutAdContainer, uikitTvAdCountDown, uikitTvAdDesc, uikitTvAdTitle,
                    uikitTvAdTitleRlyt);
        }
        // Reached only through a break; the message carries the field name, not the resource name,
        // e.g. "Missing required view with ID: uikitClytTop".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
