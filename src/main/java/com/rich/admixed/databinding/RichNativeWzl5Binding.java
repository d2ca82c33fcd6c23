/*
 * Binds layout rich_native_wzl_5 to three children: a red-envelope image, an ad container and a
 * plain TextView description, with no close icon or league logo. inflate builds the root from the
 * layout and passes it to bind, which requires all three IDs and throws naming the first one
 * absent.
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

import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeWzl5Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView uikitIvRedEnvelope;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  public RichNativeWzl5Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitIvRedEnvelope,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc) {
    this.rootView = rootView;
    this.uikitIvRedEnvelope = uikitIvRedEnvelope;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeWzl5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeWzl5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; the parent, if any, is added to manually
    // below.
    View root = inflater.inflate(R.layout.rich_native_wzl_5, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeWzl5Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run red envelope, container, description; missingId is set before each so the thrown
    // message names exactly the one that failed.
    missingId: {
      missingId = "uikitIvRedEnvelope";
      ImageView uikitIvRedEnvelope = (ImageView) rootView.findViewById(R.id.uikit_iv_red_envelope);
      if (uikitIvRedEnvelope == null) {
        break missingId;
      }

      missingId = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = (RadiusConstraintLayout) rootView.findViewById(R.id.uikit_layout_ad_container);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = (TextView) rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a
      // RadiusConstraintLayout.
      return new RichNativeWzl5Binding((RadiusConstraintLayout) rootView, uikitIvRedEnvelope,
          uikitLayoutAdContainer, uikitTvAdDesc);
    }
    // For instance, a layout lacking uikit_tv_ad_desc passes the first two checks and fails here
    // with "Missing required view with ID: uikitTvAdDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
