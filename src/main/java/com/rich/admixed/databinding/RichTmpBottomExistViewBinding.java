/*
 * Gives typed access to the LinearLayout root of the rich_tmp_bottom_exist_view layout, one plain
 * View and one nested LinearLayout. Both inflate overloads pass the tree to bind. bind requires
 * both children to be present before it constructs the object.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;

public final class RichTmpBottomExistViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View richTmpBottomSplitLineView;
  @NonNull
  public final LinearLayout unTmpLayout;
  public RichTmpBottomExistViewBinding(@NonNull LinearLayout rootView,
      @NonNull View richTmpBottomSplitLineView, @NonNull LinearLayout unTmpLayout) {
    this.rootView = rootView;
    this.richTmpBottomSplitLineView = richTmpBottomSplitLineView;
    this.unTmpLayout = unTmpLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTmpBottomExistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTmpBottomExistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's own root; the parent, if
    // non-null, only sets layout params.
    View root = inflater.inflate(R.layout.rich_tmp_bottom_exist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTmpBottomExistViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Example: if the split-line view exists but un_tmp_layout does not, the block is left with
    // missingId equal to unTmpLayout.
    missingId: {
      missingId = "richTmpBottomSplitLineView";
      View richTmpBottomSplitLineView = rootView.findViewById(R.id.rich_tmp_bottom_split_line_view);
      if (richTmpBottomSplitLineView == null) {
        break missingId;
      }

      missingId = "unTmpLayout";
      LinearLayout unTmpLayout = rootView.findViewById(R.id.un_tmp_layout);
      if (unTmpLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new RichTmpBottomExistViewBinding((LinearLayout) rootView, richTmpBottomSplitLineView,
          unTmpLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
