/*
 * Binds the rich_cpu_item_video2 layout to public final fields. Its LinearLayout root holds a
 * nested LinearLayout, a CpuVideoView from the com.baidu.mobads SDK and a TextView. inflate defers
 * to bind, which looks the three children up in order and throws on the first one missing, so the
 * video view is never null in an instance bind returns.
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

import com.baidu.mobads.sdk.api.CpuVideoView;
import com.rich.admixed.R;

public final class RichCpuItemVideo2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cpuItemView;

  /**
   * Typed as the SDK's CpuVideoView, so bind needs that class or a subclass under
   * cpu_video_container.
   */
  @NonNull
  public final CpuVideoView cpuVideoContainer;

  @NonNull
  public final TextView textView;

  public RichCpuItemVideo2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cpuItemView, @NonNull CpuVideoView cpuVideoContainer,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cpuItemView = cpuItemView;
    this.cpuVideoContainer = cpuVideoContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichCpuItemVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichCpuItemVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_cpu_item_video2, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a failed bind leaves it attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichCpuItemVideo2Binding bind(@NonNull View rootView) {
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

      id = R.id.cpu_video_container;
      missingId = "cpuVideoContainer";
      // If the view under cpu_video_container is not a CpuVideoView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      CpuVideoView cpuVideoContainer = rootView.findViewById(id);
      if (cpuVideoContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      missingId = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new RichCpuItemVideo2Binding((LinearLayout) rootView, cpuItemView, cpuVideoContainer,
          textView);
    }
    // For a layout lacking only cpu_video_container, the message reads "Missing required view with
    // ID: cpuVideoContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
