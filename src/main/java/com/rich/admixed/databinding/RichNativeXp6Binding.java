/*
 * Wraps the rich_native_xp_6 layout, holding a plain ConstraintLayout root and nine child views as
 * final fields. The inflate overloads both end in bind, which looks up each child by resource ID
 * in a fixed order. The binding is built only when all nine are found; otherwise bind throws,
 * naming the first missing field.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichNativeXp6Binding implements ViewBinding {
    /**
     * Typed as plain ConstraintLayout, so bind's cast accepts a ConstraintLayout or any subclass
     * of it as the root.
     */
    public final ConstraintLayout rootView;

    public final ImageView uikitAdIvClose;

    public final RcAdaptiveView uikitIvAdBigImage;

    public final RcLeagueLogoLayout uikitIvLeagueLogo;

    public final RadiusConstraintLayout uikitLayoutAdContainer;

    public final RadiusTextView uikitTvAdCountDown;

    public final TextView uikitTvAdDesc;

    public final RadiusTextView uikitTvAdOperateAction;

    public final RcDownLoadProgressView uikitTvAdProgressAction;

    public final TextView uikitTvAdSource;

    /**
     * Assigns the references without null checks; callers other than bind must pass every view
     * non-null themselves.
     */
    public RichNativeXp6Binding(ConstraintLayout rootView, ImageView uikitAdIvClose,
            RcAdaptiveView uikitIvAdBigImage, RcLeagueLogoLayout uikitIvLeagueLogo,
            RadiusConstraintLayout uikitLayoutAdContainer, RadiusTextView uikitTvAdCountDown,
            TextView uikitTvAdDesc, RadiusTextView uikitTvAdOperateAction,
            RcDownLoadProgressView uikitTvAdProgressAction, TextView uikitTvAdSource) {
        this.rootView = rootView;
        this.uikitAdIvClose = uikitAdIvClose;
        this.uikitIvAdBigImage = uikitIvAdBigImage;
        this.uikitIvLeagueLogo = uikitIvLeagueLogo;
        this.uikitLayoutAdContainer = uikitLayoutAdContainer;
        this.uikitTvAdCountDown = uikitTvAdCountDown;
        this.uikitTvAdDesc = uikitTvAdDesc;
        this.uikitTvAdOperateAction = uikitTvAdOperateAction;
        this.uikitTvAdProgressAction = uikitTvAdProgressAction;
        this.uikitTvAdSource = uikitTvAdSource;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root gets no layout params from a parent; the caller attaches the
     * returned root later.
     */
    public static RichNativeXp6Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RichNativeXp6Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes parent so it can supply the root's layout params, but with attach false so
        // inflate returns the layout root itself.
        View root = inflater.inflate(R.layout.rich_native_xp_6, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing child; if every child is found but
     * rootView is not a ConstraintLayout, the cast throws ClassCastException instead.
     */
    public static RichNativeXp6Binding bind(View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String missingId;
        // Example: if only R.id.uikit_tv_ad_source is absent, the first eight lookups pass, and
        // the ninth and last sets missingId to "uikitTvAdSource" and breaks out.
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

            missingId = "uikitTvAdSource";
            TextView uikitTvAdSource = rootView.findViewById(R.id.uikit_tv_ad_source);
            if (uikitTvAdSource == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root cast is the final check.
            return new RichNativeXp6Binding((ConstraintLayout) rootView, uikitAdIvClose, uikitIvAdBigImage,
                    uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdCountDown, uikitTvAdDesc,
                    uikitTvAdOperateAction, uikitTvAdProgressAction, uikitTvAdSource);
        }
        // Reached only through a break, so missingId holds the camel-case field name of the first
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
