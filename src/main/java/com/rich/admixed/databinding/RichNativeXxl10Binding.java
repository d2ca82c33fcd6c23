/*
 * Binds the eight child views of the rich_native_xxl_10 layout to typed, final fields, including
 * an arrow, a split line and a two-line description view. The inflate methods create the layout
 * and delegate to bind, which looks each child up by id in order. If all are found, bind builds
 * the instance; if any is missing, it throws, naming the first one absent. The only shared state
 * is the set of view references held after binding.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;
import com.rich.aduikit.uikit.widget.RcTwoLinesEndLogoTextView;

public final class RichNativeXxl10Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView richRightArrowIv;

  /**
   * Typed as a plain View, so this lookup accepts whatever class the layout uses for this id and
   * cannot fail with a ClassCastException.
   */
  @NonNull
  public final View richSplitLineView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  /**
   * This is a library text view class rather than a plain TextView, so the layout must declare
   * exactly that class, or one extending it, for this id.
   */
  @NonNull
  public final RcTwoLinesEndLogoTextView uikitTvAdDesc;

  @NonNull
  public final TextView uikitTvAdOperateAction;

  public RichNativeXxl10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView richRightArrowIv, @NonNull View richSplitLineView,
      @NonNull ImageView uikitAdIvClose, @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull RcTwoLinesEndLogoTextView uikitTvAdDesc, @NonNull TextView uikitTvAdOperateAction) {
    this.rootView = rootView;
    this.richRightArrowIv = richRightArrowIv;
    this.richSplitLineView = richSplitLineView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl10Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately so that inflate
    // returns the layout root for bind, and attaching dereferences parent.
    View root = inflater.inflate(R.layout.rich_native_xxl_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl10Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first lookup that returns null breaks out of this block. Because missingId was set just
    // before that lookup, the exception names the right view.
    missingId: {
      id = R.id.rich_right_arrow_iv;
      missingId = "richRightArrowIv";
      ImageView richRightArrowIv = rootView.findViewById(id);
      if (richRightArrowIv == null) {
        break missingId;
      }

      id = R.id.rich_split_line_view;
      missingId = "richSplitLineView";
      View richSplitLineView = rootView.findViewById(id);
      if (richSplitLineView == null) {
        break missingId;
      }

      id = R.id.uikit_ad_iv_close;
      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_icon;
      missingId = "uikitIvAdIcon";
      RichRadiusImageView uikitIvAdIcon = rootView.findViewById(id);
      if (uikitIvAdIcon == null) {
        break missingId;
      }

      id = R.id.uikit_iv_league_logo;
      missingId = "uikitIvLeagueLogo";
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(id);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      missingId = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_desc;
      missingId = "uikitTvAdDesc";
      RcTwoLinesEndLogoTextView uikitTvAdDesc = rootView.findViewById(id);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_operate_action;
      missingId = "uikitTvAdOperateAction";
      TextView uikitTvAdOperateAction = rootView.findViewById(id);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast requires the root to be a
      // ConstraintLayout.
      return new RichNativeXxl10Binding((ConstraintLayout) rootView, richRightArrowIv,
          richSplitLineView, uikitAdIvClose, uikitIvAdIcon, uikitIvLeagueLogo, uikitLayoutAdContainer,
          uikitTvAdDesc, uikitTvAdOperateAction);
    }
    // For example, a layout lacking rich_right_arrow_iv fails on the very first lookup with a
    // message ending in richRightArrowIv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
