/*
 * Gives typed, final references to the views of layout rich_native_xxl_2. The inflate methods
 * create that layout and pass its root to bind. bind looks up five required children by ID in
 * order and, only when all exist, constructs the binding with the root cast to
 * RadiusConstraintLayout; otherwise it throws naming the first missing field.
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

import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeXxl2Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdSmallImage;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final TextView uikitTvAdTitle;

  /**
   * Stores the five views unchecked; uikitTvAdDesc and uikitTvAdTitle share the TextView type, so
   * swapping them in a call still compiles.
   */
  public RichNativeXxl2Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdSmallImage,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc,
      @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdSmallImage = uikitIvAdSmallImage;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater regardless of attachToParent; a non-null parent only gives the
    // root its layout params at this step.
    View root = inflater.inflate(R.layout.rich_native_xxl_2, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child throws after the root was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    // A failed lookup breaks out of this block past the return, leaving name on the view that was
    // not found.
    missingId: {
      id = R.id.uikit_ad_iv_close;
      name = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_small_image;
      name = "uikitIvAdSmallImage";
      RcAdaptiveView uikitIvAdSmallImage = rootView.findViewById(id);
      if (uikitIvAdSmallImage == null) {
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      name = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_desc;
      name = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(id);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_title;
      name = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(id);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // The root given to bind must be a RadiusConstraintLayout; another type throws
      // ClassCastException even after all five lookups succeed.
      return new RichNativeXxl2Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdSmallImage, uikitLayoutAdContainer, uikitTvAdDesc, uikitTvAdTitle);
    }
    // For example, if uikit_iv_ad_small_image is absent, the message ends with uikitIvAdSmallImage
    // after one successful lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
