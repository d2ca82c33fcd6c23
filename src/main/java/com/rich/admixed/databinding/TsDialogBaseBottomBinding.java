/*
 * Typed binding for the ts_dialog_base_bottom layout, the same layout BaseBottomDialog inflates
 * when showBg is true. bind looks up the container that receives nested content and then the
 * image_background frame, in that order. It throws a NullPointerException naming the first one
 * missing. The returned object holds those two FrameLayouts plus the root.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;

public final class TsDialogBaseBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout imageBackground;

  public TsDialogBaseBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout imageBackground) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsDialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params sized for that
    // parent without adding it. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.ts_dialog_base_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseBottomBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The lookup order decides which name the exception reports when both ids are absent: here
      // it would be "baseDialogBottomContainer".
      missingId = "baseDialogBottomContainer";
      FrameLayout baseDialogBottomContainer = rootView.findViewById(R.id.base_dialog_bottom_container);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      missingId = "imageBackground";
      FrameLayout imageBackground = rootView.findViewById(R.id.image_background);
      if (imageBackground == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw.
      return new TsDialogBaseBottomBinding((FrameLayout) rootView, baseDialogBottomContainer,
          imageBackground);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
