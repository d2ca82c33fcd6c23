/*
 * Binds the views of the rich_native_xp_9 layout, a variant with a rounded top container and a
 * title wrapper, to typed, final fields for the ad's close control, images, title and description.
 * The inflate methods create the layout and delegate to bind, and callers with an existing root
 * call bind directly. bind resolves eleven children in a fixed order and passes them with the root
 * to the constructor. It fails fast with an exception naming the first child it cannot find.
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

public final class RichNativeXp9Binding implements ViewBinding {
  /**
   * The layout root as bound. bind casts the incoming view to ConstraintLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uikitAdCloseClyt;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RadiusConstraintLayout uikitClytTop;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final RadiusTextView uikitTvAdCountDown;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final TextView uikitTvAdTitle;

  @NonNull
  public final RelativeLayout uikitTvAdTitleRlyt;

  /**
   * Only assigns the fields. It is bind that ensures each argument is a non-null view found under
   * the same root.
   */
  public RichNativeXp9Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uikitAdCloseClyt, @NonNull ImageView uikitAdIvClose,
      @NonNull RadiusConstraintLayout uikitClytTop, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull RadiusTextView uikitTvAdCountDown, @NonNull TextView uikitTvAdDesc,
      @NonNull TextView uikitTvAdTitle, @NonNull RelativeLayout uikitTvAdTitleRlyt) {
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

  @NonNull
  public static RichNativeXp9Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout itself, and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXp9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false gives the root the parent's layout params while still
    // returning the root, not the parent, for bind. The addView below then attaches it, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.rich_native_xp_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXp9Binding bind(@NonNull View rootView) {
    // The current id and name are updated before each lookup, so after a break missingId
    // identifies the failed view.
    int id;
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw. The return inside it
    // runs only when all eleven lookups succeed. A found view of the wrong class throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.uikit_ad_close_clyt;
      missingId = "uikitAdCloseClyt";
      ConstraintLayout uikitAdCloseClyt = rootView.findViewById(id);
      if (uikitAdCloseClyt == null) {
        break missingId;
      }

      id = R.id.uikit_ad_iv_close;
      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      id = R.id.uikit_clyt_top;
      missingId = "uikitClytTop";
      RadiusConstraintLayout uikitClytTop = rootView.findViewById(id);
      if (uikitClytTop == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_big_image;
      missingId = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(id);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_icon;
      missingId = "uikitIvAdIcon";
      RichRadiusImageView uikitIvAdIcon = rootView.findViewById(id);
      if (uikitIvAdIcon == null) {
        break missingId;
      }

      id = R.id.uikit_iv_league_logo;
      missingId = "uikitIvLeagueLogo";
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(id);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      missingId = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_count_down;
      missingId = "uikitTvAdCountDown";
      RadiusTextView uikitTvAdCountDown = rootView.findViewById(id);
      if (uikitTvAdCountDown == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_desc;
      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(id);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_title;
      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(id);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_title_rlyt;
      missingId = "uikitTvAdTitleRlyt";
      RelativeLayout uikitTvAdTitleRlyt = rootView.findViewById(id);
      if (uikitTvAdTitleRlyt == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new RichNativeXp9Binding((ConstraintLayout) rootView, uikitAdCloseClyt, uikitAdIvClose,
          uikitClytTop, uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo,
          uikitLayoutAdContainer, uikitTvAdCountDown, uikitTvAdDesc, uikitTvAdTitle,
          uikitTvAdTitleRlyt);
    }
    // For example, if only uikit_tv_ad_title_rlyt is absent, the ten earlier lookups succeed and
    // the message ends in uikitTvAdTitleRlyt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
