/*
 * Binds the rich_cpu_item_threepics layout to public final fields; its LinearLayout root holds a
 * nested LinearLayout, three ImageViews and a TextView. inflate defers to bind, which resolves the
 * five children in this order: container, left, middle and right image, then text. It builds the
 * binding only if none is missing, so any instance it returns refers to views from a single
 * inflated tree.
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

public final class RichCpuItemThreepicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cpuItemView;

  /**
   * imageLeft, imageMid and imageRight are separate views with distinct IDs. bind requires all
   * three, so a layout without all three cannot be bound by this class.
   */
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMid;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textView;

  public RichCpuItemThreepicsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cpuItemView, @NonNull ImageView imageLeft, @NonNull ImageView imageMid,
      @NonNull ImageView imageRight, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cpuItemView = cpuItemView;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichCpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, and because there is no parent during inflation its XML
    // layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichCpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_cpu_item_threepics, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichCpuItemThreepicsBinding bind(@NonNull View rootView) {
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

      id = R.id.image_left;
      missingId = "imageLeft";
      ImageView imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_mid;
      missingId = "imageMid";
      ImageView imageMid = rootView.findViewById(id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.image_right;
      missingId = "imageRight";
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.textView;
      missingId = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout, so other root types raise ClassCastException after
      // all lookups pass.
      return new RichCpuItemThreepicsBinding((LinearLayout) rootView, cpuItemView, imageLeft,
          imageMid, imageRight, textView);
    }
    // Example: when image_mid is absent, the block exits after the third lookup with missingId set
    // to "imageMid", and image_right and textView are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
