/*
 * Binds the views of the rich_native_xp_8 layout to typed, final fields, so callers can reach the
 * ad's close control, images, text and action views without doing their own lookups. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up twelve child views by id in a
 * fixed order. Once all of them are found, it hands them and the root to the constructor. The
 * first view that is absent stops the lookup and raises an exception naming it, and an instance
 * holds no state beyond these references.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativeXp8Binding implements ViewBinding {
  /**
   * This is the inflated layout root itself, as returned by getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uikitAdCloseClyt;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final ConstraintLayout uikitClytBottom;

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
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final RcDownLoadProgressView uikitTvAdProgressAction;

  @NonNull
  public final TextView uikitTvAdTitle;

  /**
   * Stores the given views as they are, with no lookups or checks of its own. bind calls it only
   * after every one of its lookups has returned a non-null view from the same tree.
   */
  public RichNativeXp8Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uikitAdCloseClyt, @NonNull ImageView uikitAdIvClose,
      @NonNull ConstraintLayout uikitClytBottom, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull RadiusTextView uikitTvAdCountDown, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull RcDownLoadProgressView uikitTvAdProgressAction, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitAdCloseClyt = uikitAdCloseClyt;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitClytBottom = uikitClytBottom;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdCountDown = uikitTvAdCountDown;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdProgressAction = uikitTvAdProgressAction;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  /**
   * Returns the root with its ConstraintLayout type, which satisfies ViewBinding, so callers can
   * add it to a parent or set it as content without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RichNativeXp8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXp8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params for the root, and the call returns the layout's own root rather than the
    // parent, which is the view bind needs. Attaching is then done by hand below, which
    // dereferences parent.
    View root = inflater.inflate(R.layout.rich_native_xp_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXp8Binding bind(@NonNull View rootView) {
    // id and missingId are set before each lookup, so when a lookup fails and control breaks out
    // of the labelled block, missingId still names the view that was absent.
    int id;
    String missingId;
    // Each lookup breaks out of this block on the first null, so reaching its end means all twelve
    // views exist. findViewById searches rootView and its descendants, and its result is cast to
    // the declared type. A view with the right id but a different class therefore throws
    // ClassCastException rather than the NullPointerException below.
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

      id = R.id.uikit_clyt_bottom;
      missingId = "uikitClytBottom";
      ConstraintLayout uikitClytBottom = rootView.findViewById(id);
      if (uikitClytBottom == null) {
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

      id = R.id.uikit_tv_ad_operate_action;
      missingId = "uikitTvAdOperateAction";
      RadiusTextView uikitTvAdOperateAction = rootView.findViewById(id);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_progress_action;
      missingId = "uikitTvAdProgressAction";
      RcDownLoadProgressView uikitTvAdProgressAction = rootView.findViewById(id);
      if (uikitTvAdProgressAction == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_title;
      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(id);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a ConstraintLayout, even when
      // every child was found.
      return new RichNativeXp8Binding((ConstraintLayout) rootView, uikitAdCloseClyt, uikitAdIvClose,
          uikitClytBottom, uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo,
          uikitLayoutAdContainer, uikitTvAdCountDown, uikitTvAdDesc, uikitTvAdOperateAction,
          uikitTvAdProgressAction, uikitTvAdTitle);
    }
    // Reached only through a break. For example, a layout without uikit_tv_ad_count_down passes
    // the first seven lookups and fails here with a message ending in uikitTvAdCountDown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
