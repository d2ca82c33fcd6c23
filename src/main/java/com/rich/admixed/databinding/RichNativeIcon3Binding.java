/*
 * Wraps the rich_native_icon_3 layout, whose root is a RadiusConstraintLayout, together with a
 * RichRadiusImageView, a RadiusConstraintLayout container and a TextView title. inflate builds the
 * tree and hands the root to bind. bind finds the three children by id in field order and throws
 * on the first one that is missing. Because the root is typed as RadiusConstraintLayout, getRoot
 * returns that subtype, and callers reach its methods without casting.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativeIcon3Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdTitle;

  public RichNativeIcon3Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  /**
   * A covariant override of ViewBinding.getRoot that returns the RadiusConstraintLayout subtype.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeIcon3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeIcon3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets inflate return the layout root itself for bind. When a parent is
    // given, it only contributes layout params.
    View root = inflater.inflate(R.layout.rich_native_icon_3, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeIcon3Binding bind(@NonNull View rootView) {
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
      // findViewById also matches the view it is called on. So if the root itself has the id
      // uikit_layout_ad_container, this field and rootView are the same object.
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_title;
      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(id);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a RadiusConstraintLayout, or this cast throws
      // ClassCastException.
      return new RichNativeIcon3Binding((RadiusConstraintLayout) rootView, uikitIvAdIcon,
          uikitLayoutAdContainer, uikitTvAdTitle);
    }
    // Reached by a break. For example, if the icon and container are found but uikit_tv_ad_title
    // is not, the message ends in "uikitTvAdTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
