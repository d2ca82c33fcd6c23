/*
 * Gives typed access to eleven child views of the rich_native_xp_3 layout and its root, which here
 * is a RadiusConstraintLayout rather than a plain ConstraintLayout. Both inflate overloads end in
 * bind. bind looks up the views in field order, starting with rcConstraintLayout, and calls the
 * constructor only once every lookup has returned a view. The first missing view ends the process
 * with a NullPointerException that names its field. Each instance keeps only these final
 * references, assigned once in the constructor.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.adcore.widget.corners.widget.rc.RCConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeXp3Binding implements ViewBinding {
  /**
   * Typed as RadiusConstraintLayout, the same type getRoot returns, so callers get that type
   * without casting.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final RCConstraintLayout rcConstraintLayout;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  /**
   * Shares its type with the root. Because findViewById also matches rootView itself, this field
   * and rootView refer to one object if the layout's root carries R.id.uikit_layout_ad_container.
   */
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

  public RichNativeXp3Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RCConstraintLayout rcConstraintLayout, @NonNull ImageView uikitAdIvClose,
      @NonNull RcAdaptiveView uikitIvAdBigImage, @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull RadiusTextView uikitTvAdCountDown, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull RcDownLoadProgressView uikitTvAdProgressAction, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.rcConstraintLayout = rcConstraintLayout;
    this.uikitAdIvClose = uikitAdIvClose;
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

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXp3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root receives no layout parameters from the inflater and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that parent type. With
    // attachToRoot false, the returned view is the layout root, which is what bind and getRoot
    // require.
    View root = inflater.inflate(R.layout.rich_native_xp_3, parent, false);
    if (attachToParent) {
      // Manual attachment keeps the earlier layout parameters and happens before bind, so a lookup
      // failure still leaves the root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXp3Binding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    String missingId;
    // Each failing lookup breaks out of this block to the throw; only the return inside the block
    // avoids it.
    missingId: {
      missingId = "rcConstraintLayout";
      // The generic findViewById result is cast at this assignment. A view with this id but of
      // another class throws ClassCastException instead of the missing-view error.
      RCConstraintLayout rcConstraintLayout = rootView.findViewById(R.id.rc_constraint_layout);
      if (rcConstraintLayout == null) {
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

      // Throws ClassCastException unless the layout's root is a RadiusConstraintLayout. Arguments
      // must stay in constructor order, because several share the TextView or RadiusTextView type
      // and a swap would still compile.
      return new RichNativeXp3Binding((RadiusConstraintLayout) rootView, rcConstraintLayout,
          uikitAdIvClose, uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo,
          uikitLayoutAdContainer, uikitTvAdCountDown, uikitTvAdDesc, uikitTvAdOperateAction,
          uikitTvAdProgressAction, uikitTvAdTitle);
    }
    // Only the first failure is reported. For example, if R.id.uikit_iv_ad_icon is absent, the
    // message is "Missing required view with ID: uikitIvAdIcon", and the remaining six lookups are
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
