/*
 * Wraps the view tree of R.layout.layout_rich_sv_empty_layout in one object whose final fields
 * hold a NestedScrollView root and three child views. Both inflate overloads build the tree and
 * hand it to bind. bind can also be called on a tree inflated elsewhere. It finds each child by
 * id, casts the root and passes everything to the constructor, or throws a NullPointerException
 * naming the first child it could not find.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;

public final class LayoutRichSvEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView svEmptyIcon;

  @NonNull
  public final TextView svEmptyTip;

  @NonNull
  public final TextView tmpSvEmptyRetry;

  /**
   * Stores the views exactly as given, with no checks. bind is the path that guarantees each
   * argument was really found under the root.
   */
  public LayoutRichSvEmptyLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView svEmptyIcon, @NonNull TextView svEmptyTip,
      @NonNull TextView tmpSvEmptyRetry) {
    this.rootView = rootView;
    this.svEmptyIcon = svEmptyIcon;
    this.svEmptyTip = svEmptyTip;
    this.tmpSvEmptyRetry = tmpSvEmptyRetry;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichSvEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRichSvEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens separately below. Passing attachToParent as true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_rich_sv_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichSvEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.sv_empty_icon;
      // findViewById also checks the root itself. If the id occurs more than once, whichever view
      // it finds first is bound.
      ImageView svEmptyIcon = rootView.findViewById(id);
      if (svEmptyIcon == null) {
        missingId = "svEmptyIcon";
        break missingId;
      }

      id = R.id.sv_empty_tip;
      TextView svEmptyTip = rootView.findViewById(id);
      if (svEmptyTip == null) {
        missingId = "svEmptyTip";
        break missingId;
      }

      id = R.id.tmp_sv_empty_retry;
      TextView tmpSvEmptyRetry = rootView.findViewById(id);
      if (tmpSvEmptyRetry == null) {
        missingId = "tmpSvEmptyRetry";
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // given root is not a NestedScrollView.
      return new LayoutRichSvEmptyLayoutBinding((NestedScrollView) rootView, svEmptyIcon,
          svEmptyTip, tmpSvEmptyRetry);
    }
    // For example, if sv_empty_icon is found but sv_empty_tip is not, the message ends in
    // "svEmptyTip" and tmp_sv_empty_retry is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
