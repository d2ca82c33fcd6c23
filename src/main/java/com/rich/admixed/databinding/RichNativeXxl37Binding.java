/*
 * Wraps the rich_native_xxl_37 layout with the same seven view fields as the xxl_36 binding: close
 * icon, big image, league logo, inner container, browse count, description and title. Inflation
 * goes through inflate, which hands the new root to bind, or a caller passes an existing root
 * straight to bind. bind checks each child ID in a fixed sequence and either builds the binding
 * with all seven views or throws on the first absent one.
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
import com.rich.admixed.R;

public final class RichNativeXxl37Binding implements ViewBinding {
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

  @NonNull
  public final TextView uikitTvAdBrowseCount;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final TextView uikitTvAdTitle;

  public RichNativeXxl37Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull TextView uikitTvAdBrowseCount, @NonNull TextView uikitTvAdDesc,
      @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdBrowseCount = uikitTvAdBrowseCount;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl37Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl37Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent. Attachment
    // is done by addView below and only when requested; attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.rich_native_xxl_37, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl37Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Before each lookup the expected field name goes into missingId, and a null result breaks out
    // to the throw. If the layout lacked uikit_tv_ad_desc, the five earlier lookups would succeed
    // and the exception would name "uikitTvAdDesc".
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

      missingId = "uikitTvAdBrowseCount";
      TextView uikitTvAdBrowseCount = rootView.findViewById(R.id.uikit_tv_ad_browse_count);
      if (uikitTvAdBrowseCount == null) {
        break missingId;
      }

      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(R.id.uikit_tv_ad_title);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the cast requires rootView to be a
      // RadiusConstraintLayout.
      return new RichNativeXxl37Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdBrowseCount,
          uikitTvAdDesc, uikitTvAdTitle);
    }
    // Reports the field name of the first view not found in the tree under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
