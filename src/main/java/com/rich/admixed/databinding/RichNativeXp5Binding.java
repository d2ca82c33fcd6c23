/*
 * Wraps the rich_native_xp_5 layout, keeping its RadiusConstraintLayout root and eight child views
 * as final fields. Both inflate overloads end in bind, which finds each child by resource ID in a
 * fixed order and builds the binding only when all eight exist. Otherwise it throws, naming the
 * first missing field. Its only text-area reference is a ConstraintLayout, not individual text
 * views.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichNativeXp5Binding implements ViewBinding {
    public final RadiusConstraintLayout rootView;

    public final ImageView uikitAdIvClose;

    public final RcAdaptiveView uikitIvAdBigImage;

    public final RcLeagueLogoLayout uikitIvLeagueLogo;

    public final RadiusConstraintLayout uikitLayoutAdContainer;

    /**
     * Held as a ConstraintLayout, not a TextView, so setText is not available on this reference.
     */
    public final ConstraintLayout uikitTextview;

    public final RadiusTextView uikitTvAdCountDown;

    public final RadiusTextView uikitTvAdOperateAction;

    public final RcDownLoadProgressView uikitTvAdProgressAction;

    /**
     * Stores the references as given with no null checks; only bind guarantees every field is
     * non-null.
     */
    public RichNativeXp5Binding(RadiusConstraintLayout rootView, ImageView uikitAdIvClose,
            RcAdaptiveView uikitIvAdBigImage, RcLeagueLogoLayout uikitIvLeagueLogo,
            RadiusConstraintLayout uikitLayoutAdContainer, ConstraintLayout uikitTextview,
            RadiusTextView uikitTvAdCountDown, RadiusTextView uikitTvAdOperateAction,
            RcDownLoadProgressView uikitTvAdProgressAction) {
        this.rootView = rootView;
        this.uikitAdIvClose = uikitAdIvClose;
        this.uikitIvAdBigImage = uikitIvAdBigImage;
        this.uikitIvLeagueLogo = uikitIvLeagueLogo;
        this.uikitLayoutAdContainer = uikitLayoutAdContainer;
        this.uikitTextview = uikitTextview;
        this.uikitTvAdCountDown = uikitTvAdCountDown;
        this.uikitTvAdOperateAction = uikitTvAdOperateAction;
        this.uikitTvAdProgressAction = uikitTvAdProgressAction;
    }

    @Override
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    public static RichNativeXp5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RichNativeXp5Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes parent only for layout params and always with attach false, so the returned view
        // is the layout root, not parent.
        View root = inflater.inflate(R.layout.rich_native_xp_5, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing child; if all children are present but
     * rootView is not a RadiusConstraintLayout, the cast below throws ClassCastException.
     */
    public static RichNativeXp5Binding bind(View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String missingId;
        // Example: if R.id.uikit_textview is absent, the first four lookups pass, the fifth sets
        // missingId to "uikitTextview" and breaks, and the last three views are never looked up.
        missingId: {
            missingId = "uikitAdIvClose";
            ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
            if (uikitAdIvClose == null) {
                break missingId;
            }

            missingId = "uikitIvAdBigImage";
            RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(R.id.uikit_iv_ad_big_image);
            if (uikitIvAdBigImage == null) {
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

            missingId = "uikitTextview";
            ConstraintLayout uikitTextview = rootView.findViewById(R.id.uikit_textview);
            if (uikitTextview == null) {
                break missingId;
            }

            missingId = "uikitTvAdCountDown";
            RadiusTextView uikitTvAdCountDown = rootView.findViewById(R.id.uikit_tv_ad_count_down);
            if (uikitTvAdCountDown == null) {
                break missingId;
            }

            missingId = "uikitTvAdOperateAction";
            RadiusTextView uikitTvAdOperateAction = rootView.findViewById(R.id.uikit_tv_ad_operate_action);
            if (uikitTvAdOperateAction == null) {
                break missingId;
            }

            missingId = "uikitTvAdProgressAction";
            RcDownLoadProgressView uikitTvAdProgressAction = rootView.findViewById(R.id.uikit_tv_ad_progress_action);
            if (uikitTvAdProgressAction == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast is the final check.
            return new RichNativeXp5Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
                    uikitIvAdBigImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTextview,
                    uikitTvAdCountDown, uikitTvAdOperateAction, uikitTvAdProgressAction);
        }
        // Reached only through a break, so missingId names the field of the first absent view,
        // such as uikitTextview, not its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
