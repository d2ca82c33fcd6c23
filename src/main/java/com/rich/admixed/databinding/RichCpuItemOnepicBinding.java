/*
 * Binds the rich_cpu_item_onepic layout to public final fields; its LinearLayout root holds a
 * nested LinearLayout, one ImageView and one TextView. inflate calls bind, which checks the three
 * children in order and fails on the first one that is missing.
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

import com.rich.admixed.R;

public final class RichCpuItemOnepicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cpuItemView;

  @NonNull
  public final ImageView imageCc;

  @NonNull
  public final TextView textView;

  public RichCpuItemOnepicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cpuItemView, @NonNull ImageView imageCc, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cpuItemView = cpuItemView;
    this.imageCc = imageCc;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichCpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichCpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is non-null. Attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rich_cpu_item_onepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichCpuItemOnepicBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, which is reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.cpu_item_view;
      missingId = "cpuItemView";
      LinearLayout cpuItemView = rootView.findViewById(id);
      if (cpuItemView == null) {
        break missingId;
      }

      id = R.id.image_cc;
      missingId = "imageCc";
      ImageView imageCc = rootView.findViewById(id);
      if (imageCc == null) {
        break missingId;
      }

      // Other bindings in this package also look up R.id.textView, but the search is limited to
      // rootView's tree, so only a view in this layout can match.
      id = R.id.textView;
      missingId = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new RichCpuItemOnepicBinding((LinearLayout) rootView, cpuItemView, imageCc, textView);
    }
    // If only image_cc were missing, cpuItemView would be found first and the exception would name
    // "imageCc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
