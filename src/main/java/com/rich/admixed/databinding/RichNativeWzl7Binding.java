/*
 * Wraps the view tree of R.layout.rich_native_wzl_7, whose root is a RadiusConstraintLayout, and
 * exposes that root plus eleven required child views as final fields. Both inflate overloads end
 * in bind, which looks each child up by ID in a fixed order. It builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first child it could not
 * find.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeWzl7Binding implements ViewBinding {
  /**
   * <p>This field is the root of the selected layout.</p>
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProgressLeft;

  @NonNull
  public final TextView tvProgressRight;

  @NonNull
  public final TextView tvShowText;

  @NonNull
  public final RcAdaptiveView uikitIvAdSmallImage;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final TextView uikitTvAdTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vClick;

  @NonNull
  public final RelativeLayout vProgress;

  /**
   * Stores references only and checks nothing, so the fields are guaranteed non-null only when the
   * instance comes from bind.
   */
  public RichNativeWzl7Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView tvAmount, @NonNull TextView tvProgressLeft,
      @NonNull TextView tvProgressRight, @NonNull TextView tvShowText,
      @NonNull RcAdaptiveView uikitIvAdSmallImage,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc,
      @NonNull TextView uikitTvAdTitle, @NonNull View vClick, @NonNull RelativeLayout vProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvAmount = tvAmount;
    this.tvProgressLeft = tvProgressLeft;
    this.tvProgressRight = tvProgressRight;
    this.tvShowText = tvShowText;
    this.uikitIvAdSmallImage = uikitIvAdSmallImage;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdTitle = uikitTvAdTitle;
    this.vClick = vClick;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeWzl7Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeWzl7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false lets the inflater create layout params from
    // parent's type. The inflater then returns the layout root itself, not parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.rich_native_wzl_7, parent, false);
    // On this path parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeWzl7Binding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingName;
    // Each failed lookup breaks out of this labeled block straight to the throw below, so no later
    // lookup or constructor call runs. Reaching the end of the block returns the finished binding
    // instead.
    missingId: {
      id = R.id.progress;
      missingName = "progress";
      ProgressBar progress = rootView.findViewById(id);
      // Lookups run in field order, so when several views are missing, only the first one met is
      // reported.
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      missingName = "tvAmount";
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvProgressLeft;
      missingName = "tvProgressLeft";
      TextView tvProgressLeft = rootView.findViewById(id);
      if (tvProgressLeft == null) {
        break missingId;
      }

      id = R.id.tvProgressRight;
      missingName = "tvProgressRight";
      TextView tvProgressRight = rootView.findViewById(id);
      if (tvProgressRight == null) {
        break missingId;
      }

      id = R.id.tvShowText;
      missingName = "tvShowText";
      TextView tvShowText = rootView.findViewById(id);
      if (tvShowText == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_small_image;
      missingName = "uikitIvAdSmallImage";
      RcAdaptiveView uikitIvAdSmallImage = rootView.findViewById(id);
      if (uikitIvAdSmallImage == null) {
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      missingName = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_desc;
      missingName = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(id);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_title;
      missingName = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(id);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      id = R.id.vClick;
      missingName = "vClick";
      View vClick = rootView.findViewById(id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.vProgress;
      missingName = "vProgress";
      RelativeLayout vProgress = rootView.findViewById(id);
      if (vProgress == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view. If rootView is not a
      // RadiusConstraintLayout, the cast throws ClassCastException.
      return new RichNativeWzl7Binding((RadiusConstraintLayout) rootView, progress, tvAmount,
          tvProgressLeft, tvProgressRight, tvShowText, uikitIvAdSmallImage, uikitLayoutAdContainer,
          uikitTvAdDesc, uikitTvAdTitle, vClick, vProgress);
    }
    // Example: if every view through uikitTvAdDesc is found but R.id.uikit_tv_ad_title is not,
    // missingName was last set to "uikitTvAdTitle". The message then reads "Missing required view
    // with ID: uikitTvAdTitle", giving the field name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
