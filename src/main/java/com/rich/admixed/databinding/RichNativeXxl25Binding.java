/*
 * Gives typed, final references to the views of layout rich_native_xxl_25 so callers reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and passes
 * its root to bind. bind looks up ten required child views by ID in a fixed order and hands them,
 * with the root cast to ConstraintLayout, to the constructor. Every field is final and set once
 * there. If any child is absent, bind throws rather than returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.RcNeonLightView;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichNativeXxl25Binding implements ViewBinding {
  /**
   * Root of the bound tree: the same View object given to bind, and the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each view field below holds the descendant that bind found under the matching R.id, so all of
   * them sit inside rootView when the binding comes from bind.
   */
  @NonNull
  public final RcNeonLightView neonLight;

  @NonNull
  public final LinearLayout topLlLayout;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final RcDownLoadProgressView uikitTvAdProgressAction;

  @NonNull
  public final LinearLayout uikitViewLeagueLogoContainer;

  /**
   * Stores the references as given, without checking them; bind is the path here that checks each
   * lookup for null before calling this.
   */
  public RichNativeXxl25Binding(@NonNull ConstraintLayout rootView,
      @NonNull RcNeonLightView neonLight, @NonNull LinearLayout topLlLayout,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull RcDownLoadProgressView uikitTvAdProgressAction,
      @NonNull LinearLayout uikitViewLeagueLogoContainer) {
    this.rootView = rootView;
    this.neonLight = neonLight;
    this.topLlLayout = topLlLayout;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdProgressAction = uikitTvAdProgressAction;
    this.uikitViewLeagueLogoContainer = uikitViewLeagueLogoContainer;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false regardless of attachToParent; a non-null parent still lets it
    // build the root's layout params from the layout, and attaching is done separately below.
    View root = inflater.inflate(R.layout.rich_native_xxl_25, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl25Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    // Each failed lookup breaks out of this labeled block past the return, leaving id and name set
    // to the view that was not found.
    missingId: {
      id = R.id.neon_light;
      name = "neonLight";
      // findViewById searches rootView and all its descendants and yields null when none has the
      // ID; a view of a different class under that ID fails the assignment with
      // ClassCastException.
      RcNeonLightView neonLight = rootView.findViewById(id);
      if (neonLight == null) {
        break missingId;
      }

      id = R.id.top_ll_layout;
      name = "topLlLayout";
      LinearLayout topLlLayout = rootView.findViewById(id);
      if (topLlLayout == null) {
        break missingId;
      }

      id = R.id.uikit_ad_iv_close;
      name = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_big_image;
      name = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(id);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      id = R.id.uikit_iv_league_logo;
      name = "uikitIvLeagueLogo";
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(id);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      name = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_desc;
      name = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(id);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_operate_action;
      name = "uikitTvAdOperateAction";
      RadiusTextView uikitTvAdOperateAction = rootView.findViewById(id);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_progress_action;
      name = "uikitTvAdProgressAction";
      RcDownLoadProgressView uikitTvAdProgressAction = rootView.findViewById(id);
      if (uikitTvAdProgressAction == null) {
        break missingId;
      }

      id = R.id.uikit_view_league_logo_container;
      name = "uikitViewLeagueLogoContainer";
      LinearLayout uikitViewLeagueLogoContainer = rootView.findViewById(id);
      if (uikitViewLeagueLogoContainer == null) {
        break missingId;
      }

      // The cast needs the root given to bind to be a ConstraintLayout; a root of another type
      // throws ClassCastException even when all ten children were found.
      return new RichNativeXxl25Binding((ConstraintLayout) rootView, neonLight, topLlLayout,
          uikitAdIvClose, uikitIvAdBigImage, uikitIvLeagueLogo, uikitLayoutAdContainer,
          uikitTvAdDesc, uikitTvAdOperateAction, uikitTvAdProgressAction,
          uikitViewLeagueLogoContainer);
    }
    // The message carries the field name, not the numeric ID: if neon_light is found but
    // top_ll_layout is not, it reads Missing required view with ID: topLlLayout, and the eight
    // later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
