/*
 * Binds the view tree of R.layout.rich_native_xf_2 to its RadiusConstraintLayout root and five
 * required children: a close image, a big image, a league logo, an inner container and a
 * description text. Callers either inflate a new tree or hand an existing one to bind. In both
 * cases bind checks the children one by one and fails on the first missing one with a
 * NullPointerException naming it.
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

public final class RichNativeXf2Binding implements ViewBinding {
  /**
   * <p>This field is the root of the selected layout.</p>
   */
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
  public final TextView uikitTvAdDesc;

  public RichNativeXf2Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc) {
    // Assigns the references as given; the non-null guarantee of the fields comes from bind, not
    // from this constructor.
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXf2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here so the inflater returns the layout root rather than parent;
    // adding it to parent happens in the next step when requested.
    View root = inflater.inflate(R.layout.rich_native_xf_2, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXf2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingName;
    // The labeled block lets any failed lookup skip straight to the throw, so the binding is
    // constructed only if none of the five lookups returned null.
    missingId: {
      id = R.id.uikit_ad_iv_close;
      missingName = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_big_image;
      missingName = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(id);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      id = R.id.uikit_iv_league_logo;
      missingName = "uikitIvLeagueLogo";
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(id);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      missingName = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_desc;
      missingName = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(id);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RadiusConstraintLayout; any other view type throws
      // ClassCastException here.
      return new RichNativeXf2Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdDesc);
    }
    // Example: with the first four views present and R.id.uikit_tv_ad_desc absent, the exception
    // message is "Missing required view with ID: uikitTvAdDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
