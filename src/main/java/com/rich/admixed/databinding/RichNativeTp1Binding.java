/*
 * Holds typed references to the five required child views of the rich_native_tp_1 layout, with the
 * count-down text typed as a RadiusTextView. Both inflate overloads finish in bind, which finds
 * each child by id in field order and constructs the binding only when none is missing. Fields are
 * final and fixed at construction.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichNativeTp1Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  /**
   * bind casts the found view to RadiusTextView, so in this layout the view under
   * uikit_tv_ad_count_down must be that class or a subclass.
   */
  @NonNull
  public final RadiusTextView uikitTvAdCountDown;

  public RichNativeTp1Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull RadiusTextView uikitTvAdCountDown) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdCountDown = uikitTvAdCountDown;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeTp1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeTp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the layout root rather than the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rich_native_tp_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeTp1Binding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing by its field name.
    String missingId;
    // If only uikit_tv_ad_count_down is absent, four checks pass, the fifth breaks with missingId
    // set to "uikitTvAdCountDown", and the throw below reports it.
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

      // The root passed in must itself be a RadiusConstraintLayout, or this cast throws
      // ClassCastException.
      return new RichNativeTp1Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdCountDown);
    }
    // The message uses the field name even though it says ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
