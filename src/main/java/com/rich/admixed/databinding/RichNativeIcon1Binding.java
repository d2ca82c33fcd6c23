/*
 * Wraps the rich_native_icon_1 layout in one object whose final fields keep its root
 * ConstraintLayout and five child views, including the adcore widget types RcRichRoundRectLayout,
 * RcLeagueLogoLayout and RadiusConstraintLayout. inflate creates the tree and passes it to bind.
 * bind resolves the children by id in field order and builds the instance only after every lookup
 * succeeds. The fields are final, so a binding stays tied to the tree it was built from.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.RcRichRoundRectLayout;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeIcon1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final ImageView uikitIvAdIcon;

  @NonNull
  public final RcRichRoundRectLayout uikitIvAdIconLayout;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  public RichNativeIcon1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull ImageView uikitIvAdIcon,
      @NonNull RcRichRoundRectLayout uikitIvAdIconLayout,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvAdIconLayout = uikitIvAdIconLayout;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeIcon1Binding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with no parent: the root is returned detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeIcon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is held back so that bind receives the inflated layout root and not the parent. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.rich_native_icon_1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeIcon1Binding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // Any failed lookup breaks out of this labelled block straight to the throw. The block's last
    // statement returns, so success never reaches the throw.
    missingId: {
      id = R.id.uikit_ad_iv_close;
      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_icon;
      missingId = "uikitIvAdIcon";
      ImageView uikitIvAdIcon = rootView.findViewById(id);
      if (uikitIvAdIcon == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_icon_layout;
      missingId = "uikitIvAdIconLayout";
      // findViewById is generic, so assigning its result casts it to RcRichRoundRectLayout. A view
      // that has this id but a different class throws ClassCastException instead of taking the
      // null branch.
      RcRichRoundRectLayout uikitIvAdIconLayout = rootView.findViewById(id);
      if (uikitIvAdIconLayout == null) {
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

      // The cast requires the bound root to be a ConstraintLayout.
      return new RichNativeIcon1Binding((ConstraintLayout) rootView, uikitAdIvClose, uikitIvAdIcon,
          uikitIvAdIconLayout, uikitIvLeagueLogo, uikitLayoutAdContainer);
    }
    // The message names the first field whose lookup failed. For example, if close and icon are
    // found but uikit_iv_ad_icon_layout is not, it ends in "uikitIvAdIconLayout" and the last two
    // ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
