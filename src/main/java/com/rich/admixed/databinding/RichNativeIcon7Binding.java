/*
 * Wraps the rich_native_icon_7 layout in one object that holds a ConstraintLayout root, close and
 * icon ImageViews, an RcRichRoundRectLayout and a RadiusConstraintLayout container. inflate
 * creates the view tree and passes its root to bind. bind finds the four children by id in field
 * order and throws on the first one missing. Its fields and lookup order match the
 * rich_native_icon_6 binding, so code that uses those fields works the same on either binding.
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

public final class RichNativeIcon7Binding implements ViewBinding {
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

  public RichNativeIcon7Binding(@NonNull ConstraintLayout rootView,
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
  public static RichNativeIcon7Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeIcon7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind rather than the
    // parent. A parent, if given, supplies only layout params.
    View root = inflater.inflate(R.layout.rich_native_icon_7, parent, false);
    // parent is dereferenced here, so attachToParent may be true only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeIcon7Binding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // Each null lookup below breaks to the throw after this block. Only a run in which all four
    // views are found reaches the return.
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
      // The result is cast to RcRichRoundRectLayout on assignment, so a view with this id but
      // another type throws ClassCastException.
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

      // The cast requires the bound root to be a ConstraintLayout.
      return new RichNativeIcon7Binding((ConstraintLayout) rootView, uikitAdIvClose, uikitIvAdIcon,
          uikitIvAdIconLayout, uikitLayoutAdContainer);
    }
    // Reached only by a break. For example, if uikit_ad_iv_close is missing, the message ends in
    // "uikitAdIvClose" and none of the other three ids is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
