/*
 * Gives typed, final references to the views of layout rich_native_xxl_27, whose root is a
 * RadiusConstraintLayout. The inflate methods build the tree from that layout and pass its root to
 * bind. bind looks up twelve required children by ID in a fixed order and, once all are found,
 * passes them with the cast root to the constructor. Fields are final and set only in the
 * constructor, and any missing child makes bind throw, so a binding returned by bind holds no null
 * view.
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

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativeXxl27Binding implements ViewBinding {
  /**
   * The tree's root, the same View object handed to bind; getRoot returns it.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final RelativeLayout uikitLlBottomView;

  /**
   * Typed as plain ConstraintLayout, unlike the root and uikitLayoutAdContainer, so the lookup in
   * bind accepts any ConstraintLayout subclass under this ID.
   */
  @NonNull
  public final ConstraintLayout uikitRightLayout;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final RcDownLoadProgressView uikitTvAdProgressAction;

  @NonNull
  public final TextView uikitTvAdSource;

  @NonNull
  public final TextView uikitTvAdTitle;

  /**
   * Copies each reference into its field unchecked; the parameter order must match the call in
   * bind, since uikitTvAdDesc, uikitTvAdSource and uikitTvAdTitle share the TextView type and a
   * swap would still compile.
   */
  public RichNativeXxl27Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RichRadiusImageView uikitIvAdIcon, @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull RelativeLayout uikitLlBottomView, @NonNull ConstraintLayout uikitRightLayout,
      @NonNull TextView uikitTvAdDesc, @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull RcDownLoadProgressView uikitTvAdProgressAction, @NonNull TextView uikitTvAdSource,
      @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitLlBottomView = uikitLlBottomView;
    this.uikitRightLayout = uikitRightLayout;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdProgressAction = uikitTvAdProgressAction;
    this.uikitTvAdSource = uikitTvAdSource;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  /**
   * Returns the root typed as RadiusConstraintLayout, narrower than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl27Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false whatever attachToParent says; a given parent still supplies layout
    // params for the root, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.rich_native_xxl_27, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Because attaching comes first, a missing child makes bind throw after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl27Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    // A failed lookup breaks out of this labeled block, skipping the return and leaving id and
    // name on the view that was not found.
    missingId: {
      id = R.id.uikit_ad_iv_close;
      name = "uikitAdIvClose";
      // findViewById checks rootView and its descendants and returns null when no view carries the
      // ID; a match of another class fails the assignment with ClassCastException.
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_big_image;
      name = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(id);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_icon;
      name = "uikitIvAdIcon";
      RichRadiusImageView uikitIvAdIcon = rootView.findViewById(id);
      if (uikitIvAdIcon == null) {
        break missingId;
      }

      id = R.id.uikit_iv_league_logo;
      name = "uikitIvLeagueLogo";
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(id);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      name = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      id = R.id.uikit_ll_bottom_view;
      name = "uikitLlBottomView";
      RelativeLayout uikitLlBottomView = rootView.findViewById(id);
      if (uikitLlBottomView == null) {
        break missingId;
      }

      id = R.id.uikit_right_layout;
      name = "uikitRightLayout";
      ConstraintLayout uikitRightLayout = rootView.findViewById(id);
      if (uikitRightLayout == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_desc;
      name = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(id);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_operate_action;
      name = "uikitTvAdOperateAction";
      RadiusTextView uikitTvAdOperateAction = rootView.findViewById(id);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_progress_action;
      name = "uikitTvAdProgressAction";
      RcDownLoadProgressView uikitTvAdProgressAction = rootView.findViewById(id);
      if (uikitTvAdProgressAction == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_source;
      name = "uikitTvAdSource";
      TextView uikitTvAdSource = rootView.findViewById(id);
      if (uikitTvAdSource == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_title;
      name = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(id);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // The root must be a RadiusConstraintLayout for this cast; otherwise ClassCastException is
      // thrown even after all twelve children were found.
      return new RichNativeXxl27Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo, uikitLayoutAdContainer,
          uikitLlBottomView, uikitRightLayout, uikitTvAdDesc, uikitTvAdOperateAction,
          uikitTvAdProgressAction, uikitTvAdSource, uikitTvAdTitle);
    }
    // Only the field name reaches the message: if the first eleven children exist but
    // uikit_tv_ad_title does not, the message ends with uikitTvAdTitle after eleven lookups that
    // each found a view.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
