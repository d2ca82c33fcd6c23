/*
 * Wraps the rich_native_xxl_4 layout in typed, final view references. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds five child views by ID and hands them, with
 * the root, to the constructor. bind can also be called on a tree already inflated from this
 * layout, and the binding stays tied to the one tree it was built from.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeXxl4Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLlLayout;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  public RichNativeXxl4Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull LinearLayout topLlLayout, @NonNull ImageView uikitAdIvClose,
      @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc) {
    this.rootView = rootView;
    this.topLlLayout = topLlLayout;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout_ attributes, and the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step so it happens at most once, and that step needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.rich_native_xxl_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl4Binding bind(@NonNull View rootView) {
    // Name of the binding field whose view was not found
    String name;
    // The name is set before each lookup, so a break leaves it on the first field not found and
    // skips the later lookups. With top_ll_layout and uikit_ad_iv_close present but
    // uikit_iv_ad_big_image absent, the message ends in uikitIvAdBigImage.
    missingId: {
      name = "topLlLayout";
      LinearLayout topLlLayout = rootView.findViewById(R.id.top_ll_layout);
      if (topLlLayout == null) {
        break missingId;
      }

      name = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      name = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(R.id.uikit_iv_ad_big_image);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      name = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(R.id.uikit_layout_ad_container);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      name = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      return new RichNativeXxl4Binding((RadiusConstraintLayout) rootView, topLlLayout,
          uikitAdIvClose, uikitIvAdBigImage, uikitLayoutAdContainer, uikitTvAdDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
