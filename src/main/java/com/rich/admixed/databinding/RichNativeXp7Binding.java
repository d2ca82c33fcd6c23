/*
 * Wraps the rich_native_xp_7 layout, keeping a ConstraintLayout root and five child views as final
 * fields. Both inflate overloads end in bind, which finds each child by resource ID in a fixed
 * order. It builds the binding only when all five exist; otherwise it throws, naming the first
 * missing field.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeXp7Binding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView uikitAdIvClose;

    public final RcAdaptiveView uikitIvAdBigImage;

    public final RcLeagueLogoLayout uikitIvLeagueLogo;

    public final RadiusConstraintLayout uikitLayoutAdContainer;

    public final TextView uikitTvAdDesc;

    /**
     * Stores the references without null checks; only bind ensures each is non-null.
     */
    public RichNativeXp7Binding(ConstraintLayout rootView, ImageView uikitAdIvClose,
            RcAdaptiveView uikitIvAdBigImage, RcLeagueLogoLayout uikitIvLeagueLogo,
            RadiusConstraintLayout uikitLayoutAdContainer, TextView uikitTvAdDesc) {
        this.rootView = rootView;
        this.uikitAdIvClose = uikitAdIvClose;
        this.uikitIvAdBigImage = uikitIvAdBigImage;
        this.uikitIvLeagueLogo = uikitIvLeagueLogo;
        this.uikitLayoutAdContainer = uikitLayoutAdContainer;
        this.uikitTvAdDesc = uikitTvAdDesc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RichNativeXp7Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RichNativeXp7Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but always with attach false, so the returned view is
        // the layout root.
        View root = inflater.inflate(R.layout.rich_native_xp_7, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing child; if all are present but rootView is
     * not a ConstraintLayout, the cast throws ClassCastException.
     */
    public static RichNativeXp7Binding bind(View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String missingId;
        // Example: if R.id.uikit_iv_league_logo is absent, the first two lookups pass, the third
        // sets missingId to "uikitIvLeagueLogo" and breaks, and the last two are never looked up.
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

            missingId = "uikitTvAdDesc";
            TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
            if (uikitTvAdDesc == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root cast is the final check.
            return new RichNativeXp7Binding((ConstraintLayout) rootView, uikitAdIvClose, uikitIvAdBigImage,
                    uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdDesc);
        }
        // Reached only through a break, so missingId names the field of the first absent view, not
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
