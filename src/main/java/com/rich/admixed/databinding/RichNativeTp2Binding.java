/*
 * Holds typed references to the views of the rich_native_tp_2 layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds seven child views by resource ID and stops with a NullPointerException that
 * names the first one it cannot find. bind can also be called directly on a view inflated
 * elsewhere. Every field is final and set once in the constructor, so a binding always describes
 * the view tree it was built from.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeTp2Binding implements ViewBinding {
  /**
   * The same object getRoot returns. bind casts the root view to this type, so after all lookups
   * succeed a root of any other class fails with a ClassCastException.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final RadiusConstraintLayout uikitRcContraintLayoutAdSkip;

  @NonNull
  public final TextView uikitTvAdCountDown;

  @NonNull
  public final TextView uikitTvSkipTextLabel;

  @NonNull
  public final View uikitViewSkipSplitLine;

  /**
   * Stores the given views as they are, with no lookups or checks. bind is the caller that passes
   * only non-null lookup results.
   */
  public RichNativeTp2Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RcAdaptiveView uikitIvAdBigImage, @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull RadiusConstraintLayout uikitRcContraintLayoutAdSkip,
      @NonNull TextView uikitTvAdCountDown, @NonNull TextView uikitTvSkipTextLabel,
      @NonNull View uikitViewSkipSplitLine) {
    this.rootView = rootView;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitRcContraintLayoutAdSkip = uikitRcContraintLayoutAdSkip;
    this.uikitTvAdCountDown = uikitTvAdCountDown;
    this.uikitTvSkipTextLabel = uikitTvSkipTextLabel;
    this.uikitViewSkipSplitLine = uikitViewSkipSplitLine;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeTp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeTp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here but the attach flag is always false. The inflater can then build
    // the root's layout parameters from parent, while attaching happens explicitly below, so the
    // inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.rich_native_tp_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeTp2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId already set, skipping the
    // return and landing on the throw. For example, if uikit_iv_ad_big_image is found but
    // uikit_iv_league_logo is not, the message ends in "uikitIvLeagueLogo" and the remaining five
    // IDs are never searched.
    missingId: {
      missingId = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(R.id.uikit_iv_ad_big_image);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      missingId = "uikitIvLeagueLogo";
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(R.id.uikit_iv_league_logo);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      missingId = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(R.id.uikit_layout_ad_container);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      missingId = "uikitRcContraintLayoutAdSkip";
      RadiusConstraintLayout uikitRcContraintLayoutAdSkip = rootView.findViewById(R.id.uikit_rc_contraint_layout_ad_skip);
      if (uikitRcContraintLayoutAdSkip == null) {
        break missingId;
      }

      missingId = "uikitTvAdCountDown";
      TextView uikitTvAdCountDown = rootView.findViewById(R.id.uikit_tv_ad_count_down);
      if (uikitTvAdCountDown == null) {
        break missingId;
      }

      missingId = "uikitTvSkipTextLabel";
      TextView uikitTvSkipTextLabel = rootView.findViewById(R.id.uikit_tv_skip_text_label);
      if (uikitTvSkipTextLabel == null) {
        break missingId;
      }

      missingId = "uikitViewSkipSplitLine";
      View uikitViewSkipSplitLine = rootView.findViewById(R.id.uikit_view_skip_split_line);
      if (uikitViewSkipSplitLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new RichNativeTp2Binding((RadiusConstraintLayout) rootView, uikitIvAdBigImage,
          uikitIvLeagueLogo, uikitLayoutAdContainer, uikitRcContraintLayoutAdSkip,
          uikitTvAdCountDown, uikitTvSkipTextLabel, uikitViewSkipSplitLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
