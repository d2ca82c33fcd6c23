/*
 * Typed binding for ts_dialog_base_bottom_noblur, the layout BaseBottomDialog inflates by default.
 * The field rootView holds the child with id root_view, while the layout root is kept in
 * rootView_, and rootView_ is what getRoot returns. bind looks up the content container and then
 * root_view, throwing a NullPointerException that names the first one not found.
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

public final class TsDialogBaseBottomNoblurBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView_;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout rootView;

  public TsDialogBaseBottomNoblurBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only supplies layout params. The manual addView below
    // does the attaching, if requested.
    View root = inflater.inflate(R.layout.ts_dialog_base_bottom_noblur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseBottomNoblurBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "baseDialogBottomContainer";
      FrameLayout baseDialogBottomContainer = rootView.findViewById(R.id.base_dialog_bottom_container);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      missingId = "rootView";
      // Held in a local named rootViewInner because the parameter rootView already names the
      // layout root passed in.
      FrameLayout rootViewInner = rootView.findViewById(R.id.root_view);
      if (rootViewInner == null) {
        break missingId;
      }

      // Argument order matters: the cast layout root goes first into rootView_, and the looked-up
      // root_view child goes last into rootView.
      return new TsDialogBaseBottomNoblurBinding((FrameLayout) rootView, baseDialogBottomContainer,
          rootViewInner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
