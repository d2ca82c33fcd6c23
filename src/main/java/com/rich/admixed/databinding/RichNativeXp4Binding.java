/*
 * Wraps the rich_native_xp_4 layout and holds typed, final references to its
 * RadiusConstraintLayout root and fourteen child views, so callers can fill the card without
 * repeated lookups. Both inflate overloads end in bind. bind resolves every child by resource ID
 * in a fixed order and calls the constructor only after all of them are found. An instance
 * therefore exists only for a view tree that holds every listed ID, and it stays tied to that one
 * tree.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativeXp4Binding implements ViewBinding {
    /**
     * The same object bind received, cast to RadiusConstraintLayout rather than looked up by ID;
     * getRoot hands it back.
     */
    public final RadiusConstraintLayout rootView;

    public final RelativeLayout content;

    public final ImageView uikitAdIvClose;

    public final RcAdaptiveView uikitIvAdBigImage;

    public final RichRadiusImageView uikitIvAdIcon;

    public final RcLeagueLogoLayout uikitIvLeagueLogo;

    public final RadiusConstraintLayout uikitLayoutAdContainer;

    public final ConstraintLayout uikitTvAdContentClyt;

    public final RadiusTextView uikitTvAdCountDown;

    public final TextView uikitTvAdDesc;

    public final RadiusTextView uikitTvAdOperateAction;

    public final RcDownLoadProgressView uikitTvAdProgressAction;

    public final TextView uikitTvAdTitle;

    public final ConstraintLayout uikitTvAdTitleClyt;

    public final RadiusTextView uikitTvAdTitletips;

    /**
     * Stores the references exactly as given, with no null checks; the non-null guarantee comes
     * from bind, so direct callers must supply every view themselves.
     */
    public RichNativeXp4Binding(RadiusConstraintLayout rootView, RelativeLayout content,
            ImageView uikitAdIvClose, RcAdaptiveView uikitIvAdBigImage, RichRadiusImageView uikitIvAdIcon,
            RcLeagueLogoLayout uikitIvLeagueLogo, RadiusConstraintLayout uikitLayoutAdContainer,
            ConstraintLayout uikitTvAdContentClyt, RadiusTextView uikitTvAdCountDown, TextView uikitTvAdDesc,
            RadiusTextView uikitTvAdOperateAction, RcDownLoadProgressView uikitTvAdProgressAction,
            TextView uikitTvAdTitle, ConstraintLayout uikitTvAdTitleClyt, RadiusTextView uikitTvAdTitletips) {
        this.rootView = rootView;
        this.content = content;
        this.uikitAdIvClose = uikitAdIvClose;
        this.uikitIvAdBigImage = uikitIvAdBigImage;
        this.uikitIvAdIcon = uikitIvAdIcon;
        this.uikitIvLeagueLogo = uikitIvLeagueLogo;
        this.uikitLayoutAdContainer = uikitLayoutAdContainer;
        this.uikitTvAdContentClyt = uikitTvAdContentClyt;
        this.uikitTvAdCountDown = uikitTvAdCountDown;
        this.uikitTvAdDesc = uikitTvAdDesc;
        this.uikitTvAdOperateAction = uikitTvAdOperateAction;
        this.uikitTvAdProgressAction = uikitTvAdProgressAction;
        this.uikitTvAdTitle = uikitTvAdTitle;
        this.uikitTvAdTitleClyt = uikitTvAdTitleClyt;
        this.uikitTvAdTitletips = uikitTvAdTitletips;
    }

    @Override
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout attributes have no parent to build layout params
     * from; the caller attaches the returned root later.
     */
    public static RichNativeXp4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RichNativeXp4Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Still passes parent, so it can supply layout params for the root, but always with attach
        // false so inflate returns the layout root itself; attaching happens separately below.
        View root = inflater.inflate(R.layout.rich_native_xp_4, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as it holds every ID below. A missing view
     * throws NullPointerException; if all are present but rootView is not a
     * RadiusConstraintLayout, the cast at the constructor call throws ClassCastException instead.
     */
    public static RichNativeXp4Binding bind(View rootView) {
        // Each lookup records its field name first, so a missing view breaks out with that name.
        String missingId;
        // Example: if the tree lacks R.id.uikit_tv_ad_desc, the first eight lookups pass, the
        // ninth sets missingId to "uikitTvAdDesc" and breaks, and the five views after it are
        // never looked up.
        missingId: {
            missingId = "content";
            RelativeLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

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

            missingId = "uikitTvAdContentClyt";
            ConstraintLayout uikitTvAdContentClyt = rootView.findViewById(R.id.uikit_tv_ad_content_clyt);
            if (uikitTvAdContentClyt == null) {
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

            missingId = "uikitTvAdTitle";
            TextView uikitTvAdTitle = rootView.findViewById(R.id.uikit_tv_ad_title);
            if (uikitTvAdTitle == null) {
                break missingId;
            }

            missingId = "uikitTvAdTitleClyt";
            ConstraintLayout uikitTvAdTitleClyt = rootView.findViewById(R.id.uikit_tv_ad_title_clyt);
            if (uikitTvAdTitleClyt == null) {
                break missingId;
            }

            missingId = "uikitTvAdTitletips";
            RadiusTextView uikitTvAdTitletips = rootView.findViewById(R.id.uikit_tv_ad_titletips);
            if (uikitTvAdTitletips == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view; the root cast is the last check
            // made.
            return new RichNativeXp4Binding((RadiusConstraintLayout) rootView, content, uikitAdIvClose,
                    uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo, uikitLayoutAdContainer,
                    uikitTvAdContentClyt, uikitTvAdCountDown, uikitTvAdDesc, uikitTvAdOperateAction,
                    uikitTvAdProgressAction, uikitTvAdTitle, uikitTvAdTitleClyt, uikitTvAdTitletips);
        }
        // Reached only through a break, so missingId holds the field name of the first absent
        // view; the message carries that camel-case name, such as uikitTvAdDesc, not the resource
        // name uikit_tv_ad_desc.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
