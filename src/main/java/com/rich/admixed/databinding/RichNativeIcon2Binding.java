/*
 * Wraps the rich_native_icon_2 layout in one object that holds a ConstraintLayout root and five
 * children: a close ImageView, an RcAdaptiveView, an RcLeagueLogoLayout, a RadiusConstraintLayout
 * and a LinearLayout. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up each child by id in field order and stops at the first miss. An instance is
 * created only when all five lookups succeed and the root casts to ConstraintLayout.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeIcon2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final LinearLayout uikitViewLeagueLogoContainer;

  public RichNativeIcon2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull LinearLayout uikitViewLeagueLogoContainer) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitViewLeagueLogoContainer = uikitViewLeagueLogoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeIcon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller receives a detached
    // root and must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeIcon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, so bind searches
    // that root rather than the parent. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.rich_native_icon_2, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeIcon2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // Each lookup below breaks to the throw when it finds nothing. Only a run with no break
    // reaches the return at the end of the block.
    missingId: {
      id = R.id.uikit_ad_iv_close;
      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_big_image;
      missingId = "uikitIvAdBigImage";
      // The generic findViewById result is cast to RcAdaptiveView on assignment, so a view with
      // this id but another type fails with ClassCastException.
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(id);
      if (uikitIvAdBigImage == null) {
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

      id = R.id.uikit_view_league_logo_container;
      missingId = "uikitViewLeagueLogoContainer";
      // The last lookup. If it finds nothing, missingId is "uikitViewLeagueLogoContainer" and the
      // exception carries that name.
      LinearLayout uikitViewLeagueLogoContainer = rootView.findViewById(id);
      if (uikitViewLeagueLogoContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new RichNativeIcon2Binding((ConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvLeagueLogo, uikitLayoutAdContainer,
          uikitViewLeagueLogoContainer);
    }
    // The thrown message holds the field name, not the numeric id. For example, if
    // uikit_iv_league_logo is missing, it reads "Missing required view with ID:
    // uikitIvLeagueLogo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
