/*
 * Gives typed access to the LinearLayout root of the rich_select_pick_pop_view layout and its two
 * TextViews. Both inflate overloads pass the inflated tree to bind. bind finds both children
 * before building the final object.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;

public final class RichSelectPickPopViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView richChangeAnotherTv;
  @NonNull
  public final TextView richCloseTv;
  public RichSelectPickPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView richChangeAnotherTv, @NonNull TextView richCloseTv) {
    this.rootView = rootView;
    this.richChangeAnotherTv = richChangeAnotherTv;
    this.richCloseTv = richCloseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichSelectPickPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichSelectPickPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the call return the layout root for bind; the attach is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rich_select_pick_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichSelectPickPopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Example: if rich_change_another_tv is found but rich_close_tv is not, missingId still holds
    // richCloseTv when the block is left.
    missingId: {
      missingId = "richChangeAnotherTv";
      TextView richChangeAnotherTv = rootView.findViewById(R.id.rich_change_another_tv);
      if (richChangeAnotherTv == null) {
        break missingId;
      }

      missingId = "richCloseTv";
      TextView richCloseTv = rootView.findViewById(R.id.rich_close_tv);
      if (richCloseTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException for any
      // other type.
      return new RichSelectPickPopViewBinding((LinearLayout) rootView, richChangeAnotherTv,
          richCloseTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
