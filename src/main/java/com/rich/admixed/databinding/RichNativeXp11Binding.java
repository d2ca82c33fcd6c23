/*
 * Gives typed access to the root and nine child views of the layout inflated from
 * R.layout.rich_native_xp_11. inflate builds the tree and hands it to bind, which finds each
 * required child by ID in a fixed order and passes them, together with the root, to the
 * constructor; the final fields never change after that. Any absent child makes bind throw instead
 * of returning, so every field is set in any binding obtained through inflate or bind. Unlike the
 * Xp10 binding, it has no uikitAdCloseClyt, uikitAdIvClose or uikitTvAdCountDown fields, and it
 * adds uikitLayoutAdExternalArea.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativeXp11Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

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
     * A second RadiusConstraintLayout, found by its own ID right after uikitLayoutAdContainer; the
     * two fields share a type, so passing them to the constructor in swapped order would still
     * compile.
     */
    @NonNull
    public final RadiusConstraintLayout uikitLayoutAdExternalArea;

    @NonNull
    public final TextView uikitTvAdDesc;

    @NonNull
    public final TextView uikitTvAdTitle;

    @NonNull
    public final RelativeLayout uikitTvAdTitleRlyt;

    /**
     * Performs no checks; code that builds a binding by hand instead of through bind must itself
     * pass real, non-null children of rootView, because nothing here ties the arguments to one
     * another.
     */
    public RichNativeXp11Binding(@NonNull ConstraintLayout rootView,
                                 @NonNull RelativeLayout uikitClytTop,
                                 @NonNull RcAdaptiveView uikitIvAdBigImage,
                                 @NonNull RichRadiusImageView uikitIvAdIcon,
                                 @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
                                 @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
                                 @NonNull RadiusConstraintLayout uikitLayoutAdExternalArea,
                                 @NonNull TextView uikitTvAdDesc,
                                 @NonNull TextView uikitTvAdTitle,
                                 @NonNull RelativeLayout uikitTvAdTitleRlyt) {
        this.rootView = rootView;
        this.uikitClytTop = uikitClytTop;
        this.uikitIvAdBigImage = uikitIvAdBigImage;
        this.uikitIvAdIcon = uikitIvAdIcon;
        this.uikitIvLeagueLogo = uikitIvLeagueLogo;
        this.uikitLayoutAdContainer = uikitLayoutAdContainer;
        this.uikitLayoutAdExternalArea = uikitLayoutAdExternalArea;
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
     * Inflates with no parent, leaving the root detached and without parent-derived layout params.
     */
    @NonNull
    public static RichNativeXp11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RichNativeXp11Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params for the root;
        // with attach set to false, the returned view is the root itself.
        View root = inflater.inflate(R.layout.rich_native_xp_11, parent, false);
        // Attaching by hand requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast in the constructor call throws
     * ClassCastException, and only after all nine lookups have succeeded.
     */
    @NonNull
    public static RichNativeXp11Binding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up last; reported if that view is missing.
        String missingId;
        // Each lookup sets missingId before it runs, so a break carries the failing field's name
        // out of the block; if several views are missing, only the first in this order is named,
        // e.g. uikitIvAdIcon before uikitTvAdDesc.
        missingId:
        {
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

            missingId = "uikitLayoutAdExternalArea";
            RadiusConstraintLayout uikitLayoutAdExternalArea = rootView.findViewById(R.id.uikit_layout_ad_external_area);
            if (uikitLayoutAdExternalArea == null) {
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

            // This is the only normal exit from bind; it is reached only when all nine lookups
            // returned non-null.
            return new RichNativeXp11Binding((ConstraintLayout) rootView, uikitClytTop,
                    uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo, uikitLayoutAdContainer,
                    uikitLayoutAdExternalArea, uikitTvAdDesc, uikitTvAdTitle, uikitTvAdTitleRlyt);
        }
        // Runs only after a break; for example, an absent uikit_layout_ad_external_area gives
        // "Missing required view with ID: uikitLayoutAdExternalArea".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
