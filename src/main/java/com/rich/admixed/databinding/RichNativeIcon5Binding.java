/*
 * Wraps the rich_native_icon_5 layout in one object whose root is a RadiusConstraintLayout, with a
 * RichRadiusImageView icon and a RadiusConstraintLayout container. inflate builds the tree and
 * hands it to bind. bind looks up both children by id in that order and throws, naming the field,
 * on the first miss. getRoot returns the RadiusConstraintLayout subtype, so callers need no cast.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativeIcon5Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  public RichNativeIcon5Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer) {
    this.rootView = rootView;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeIcon5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching: the caller gets a detached root to
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeIcon5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs. A given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.rich_native_icon_5, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeIcon5Binding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.uikit_iv_ad_icon;
      missingId = "uikitIvAdIcon";
      RichRadiusImageView uikitIvAdIcon = rootView.findViewById(id);
      if (uikitIvAdIcon == null) {
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      missingId = "uikitLayoutAdContainer";
      // findViewById also checks the view it is called on. If the root carries
      // uikit_layout_ad_container, this lookup returns the root itself.
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      // The view passed to bind must be a RadiusConstraintLayout, or this cast throws
      // ClassCastException.
      return new RichNativeIcon5Binding((RadiusConstraintLayout) rootView, uikitIvAdIcon,
          uikitLayoutAdContainer);
    }
    // Reached only by a break. For example, if uikit_iv_ad_icon resolves but
    // uikit_layout_ad_container does not, the message ends in "uikitLayoutAdContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
