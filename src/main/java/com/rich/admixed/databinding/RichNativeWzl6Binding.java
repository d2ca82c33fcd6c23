/*
 * Binds layout rich_native_wzl_6 to eight typed fields: the root, a close icon, a small image held
 * as RcAdaptiveView, a league-logo layout, an ad container, a description, an action label held as
 * RadiusTextView and a title. Both inflate methods create the root from the layout and finish in
 * bind. bind looks up the seven children in a fixed order and constructs the binding only when all
 * are present, otherwise it throws an exception naming the first missing field.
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

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichNativeWzl6Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  /**
   * Typed as RcAdaptiveView, so the view under uikit_iv_ad_small_image must be that class or a
   * subclass.
   */
  @NonNull
  public final RcAdaptiveView uikitIvAdSmallImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  /**
   * Typed as RadiusTextView; a plain TextView under uikit_tv_ad_operate_action would fail the cast
   * in bind.
   */
  @NonNull
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final TextView uikitTvAdTitle;

  /**
   * Takes all eight views as given without checks; only bind guarantees they are non-null and of
   * the declared classes.
   */
  public RichNativeWzl6Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdSmallImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdSmallImage = uikitIvAdSmallImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeWzl6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeWzl6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned binding wraps the layout root itself; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.rich_native_wzl_6, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeWzl6Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Seven lookups share one exit: each assigns missingId first, and a null result breaks
    // straight to the throw after the block.
    missingId: {
      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = (ImageView) rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      missingId = "uikitIvAdSmallImage";
      RcAdaptiveView uikitIvAdSmallImage = (RcAdaptiveView) rootView.findViewById(R.id.uikit_iv_ad_small_image);
      if (uikitIvAdSmallImage == null) {
        break missingId;
      }

      missingId = "uikitIvLeagueLogo";
      RcLeagueLogoLayout uikitIvLeagueLogo = (RcLeagueLogoLayout) rootView.findViewById(R.id.uikit_iv_league_logo);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      missingId = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = (RadiusConstraintLayout) rootView.findViewById(R.id.uikit_layout_ad_container);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = (TextView) rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      missingId = "uikitTvAdOperateAction";
      // Cast to RadiusTextView, so a view of another class under this ID throws ClassCastException
      // instead of breaking.
      RadiusTextView uikitTvAdOperateAction = (RadiusTextView) rootView.findViewById(R.id.uikit_tv_ad_operate_action);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = (TextView) rootView.findViewById(R.id.uikit_tv_ad_title);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // All seven locals are non-null here; the root cast throws ClassCastException if the layout
      // root is not a RadiusConstraintLayout.
      return new RichNativeWzl6Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdSmallImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdDesc,
          uikitTvAdOperateAction, uikitTvAdTitle);
    }
    // When all views but the title exist, six lookups pass and the seventh breaks, giving "Missing
    // required view with ID: uikitTvAdTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
