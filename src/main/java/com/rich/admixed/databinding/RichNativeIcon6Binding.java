/*
 * Wraps the rich_native_icon_6 layout in one object that holds a ConstraintLayout root and four
 * children: two ImageViews, an RcRichRoundRectLayout and a RadiusConstraintLayout. inflate builds
 * the tree from the layout resource and sends the root to bind. bind resolves the children by id
 * in field order and creates the instance only when every lookup succeeds. It shares its field set
 * and lookup order with the rich_native_icon_7 binding, and the two differ only in the layout they
 * inflate.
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

import com.rich.adcore.widget.RcRichRoundRectLayout;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeIcon6Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final ImageView uikitIvAdIcon;

  @NonNull
  public final RcRichRoundRectLayout uikitIvAdIconLayout;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  public RichNativeIcon6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull ImageView uikitIvAdIcon,
      @NonNull RcRichRoundRectLayout uikitIvAdIconLayout,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvAdIconLayout = uikitIvAdIconLayout;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeIcon6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and the
    // caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeIcon6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind. A non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.rich_native_icon_6, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeIcon6Binding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // A failed lookup breaks out of this labelled block to the throw. The return at its end runs
    // only when all four views are found.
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
      // Assigning the generic findViewById result casts it to RcRichRoundRectLayout, so a view
      // with this id but a different class throws ClassCastException.
      RcRichRoundRectLayout uikitIvAdIconLayout = rootView.findViewById(id);
      if (uikitIvAdIconLayout == null) {
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      missingId = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new RichNativeIcon6Binding((ConstraintLayout) rootView, uikitAdIvClose, uikitIvAdIcon,
          uikitIvAdIconLayout, uikitLayoutAdContainer);
    }
    // The message holds the first missing field's name. For example, if the close and icon views
    // exist but uikit_iv_ad_icon_layout does not, it ends in "uikitIvAdIconLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
