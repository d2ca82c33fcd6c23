/*
 * Wraps the rich_native_xxl_36 layout, exposing the close icon, big image, league logo, inner
 * container, browse-count text, description and title as final fields. The inflate overloads
 * create the view tree and pass its root to bind, which is also usable on its own for an existing
 * root. bind resolves the seven children by ID one after another and throws on the first one that
 * is absent, so a successfully built binding never holds a null view.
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

public final class RichNativeXxl36Binding implements ViewBinding {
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

  public RichNativeXxl36Binding(@NonNull RadiusConstraintLayout rootView,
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
  public static RichNativeXxl36Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // parent while inflate still returns the layout's own root for bind. Adding the root
    // afterwards covers attachment, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rich_native_xxl_36, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl36Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: a null lookup breaks straight to the throw below, carrying the field name
    // assigned just before that lookup. Lookups run in field order, so with both the browse count
    // and the title missing, only "uikitTvAdBrowseCount" is reported.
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

      // Runs only after all seven lookups succeed, so every argument here is non-null.
      return new RichNativeXxl36Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdBrowseCount,
          uikitTvAdDesc, uikitTvAdTitle);
    }
    // missingId is always assigned at this point because the only way here is a break, which
    // follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
