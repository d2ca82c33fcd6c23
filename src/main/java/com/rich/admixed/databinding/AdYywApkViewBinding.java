/*
 * Holds typed, non-null references to the views of the ad_yyw_apk_view layout so callers can reach
 * them without their own id lookups. Both inflate overloads create the view tree and hand its root
 * to bind. bind can also be called directly on a tree that already exists. bind resolves every
 * field by id before it builds the instance, so a constructed binding never holds a null view; if
 * any id is absent, it throws instead. The fields are final and set once, so the binding keeps
 * pointing at the views it found even if the tree is later changed.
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

import com.rich.adbusiness.ContentConstraintLayout;
import com.rich.admixed.R;
import com.rich.richplayer.XtQSVideoView;

public final class AdYywApkViewBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the exact view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adRootView;

  @NonNull
  public final ConstraintLayout yywAdBottomCylt;

  @NonNull
  public final ImageView yywClose;

  @NonNull
  public final ContentConstraintLayout yywContentClyt;

  @NonNull
  public final ImageView yywImage;

  @NonNull
  public final ImageView yywIvAdIcon;

  @NonNull
  public final TextView yywTvAdDesc;

  @NonNull
  public final TextView yywTvAdOperateAction;

  @NonNull
  public final TextView yywTvAdTitle;

  @NonNull
  public final TextView yywTvCountDown;

  @NonNull
  public final ImageView yywVideoTips;

  @NonNull
  public final TextView yywVideoTipsTxt;

  @NonNull
  public final XtQSVideoView yywVideoview;

  /**
   * Stores the views exactly as given and checks nothing; the non-null promise comes from bind, so
   * any other caller must supply real views itself.
   */
  public AdYywApkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adRootView, @NonNull ConstraintLayout yywAdBottomCylt,
      @NonNull ImageView yywClose, @NonNull ContentConstraintLayout yywContentClyt,
      @NonNull ImageView yywImage, @NonNull ImageView yywIvAdIcon, @NonNull TextView yywTvAdDesc,
      @NonNull TextView yywTvAdOperateAction, @NonNull TextView yywTvAdTitle,
      @NonNull TextView yywTvCountDown, @NonNull ImageView yywVideoTips,
      @NonNull TextView yywVideoTipsTxt, @NonNull XtQSVideoView yywVideoview) {
    this.rootView = rootView;
    this.adRootView = adRootView;
    this.yywAdBottomCylt = yywAdBottomCylt;
    this.yywClose = yywClose;
    this.yywContentClyt = yywContentClyt;
    this.yywImage = yywImage;
    this.yywIvAdIcon = yywIvAdIcon;
    this.yywTvAdDesc = yywTvAdDesc;
    this.yywTvAdOperateAction = yywTvAdOperateAction;
    this.yywTvAdTitle = yywTvAdTitle;
    this.yywTvCountDown = yywTvCountDown;
    this.yywVideoTips = yywVideoTips;
    this.yywVideoTipsTxt = yywVideoTipsTxt;
    this.yywVideoview = yywVideoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object for the life of the binding; adding it to a container is the caller's job
    // unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static AdYywApkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() somewhere before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdYywApkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, yet still passes parent so the inflater can build
    // layout params suited to it. Attaching through the inflater would make it return the parent
    // instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.ad_yyw_apk_view, parent, false);
    // A null parent works only when attachToParent is false; with true, the addView call on the
    // next line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdYywApkViewBinding bind(@NonNull View rootView) {
    // id and missingId record the lookup in progress so that the throw after the block can name
    // the field that failed.
    int id;
    String missingId;
    // The labeled block gives one exit for every failure: a miss sets missingId and breaks to the
    // throw, and only a pass where all thirteen lookups succeed reaches the return. Lookups stop
    // at the first miss, so if both yywClose and yywImage are absent, only "yywClose" is reported.
    missingId: {
      id = R.id.ad_root_view;
      ConstraintLayout adRootView = rootView.findViewById(id);
      if (adRootView == null) {
        missingId = "adRootView";
        break missingId;
      }

      id = R.id.yyw_ad_bottom_cylt;
      ConstraintLayout yywAdBottomCylt = rootView.findViewById(id);
      if (yywAdBottomCylt == null) {
        missingId = "yywAdBottomCylt";
        break missingId;
      }

      id = R.id.yyw_close;
      ImageView yywClose = rootView.findViewById(id);
      if (yywClose == null) {
        missingId = "yywClose";
        break missingId;
      }

      id = R.id.yyw_content_clyt;
      ContentConstraintLayout yywContentClyt = rootView.findViewById(id);
      if (yywContentClyt == null) {
        missingId = "yywContentClyt";
        break missingId;
      }

      id = R.id.yyw_image;
      ImageView yywImage = rootView.findViewById(id);
      if (yywImage == null) {
        missingId = "yywImage";
        break missingId;
      }

      id = R.id.yyw_iv_ad_icon;
      ImageView yywIvAdIcon = rootView.findViewById(id);
      if (yywIvAdIcon == null) {
        missingId = "yywIvAdIcon";
        break missingId;
      }

      id = R.id.yyw_tv_ad_desc;
      TextView yywTvAdDesc = rootView.findViewById(id);
      if (yywTvAdDesc == null) {
        missingId = "yywTvAdDesc";
        break missingId;
      }

      id = R.id.yyw_tv_ad_operate_action;
      TextView yywTvAdOperateAction = rootView.findViewById(id);
      if (yywTvAdOperateAction == null) {
        missingId = "yywTvAdOperateAction";
        break missingId;
      }

      id = R.id.yyw_tv_ad_title;
      TextView yywTvAdTitle = rootView.findViewById(id);
      if (yywTvAdTitle == null) {
        missingId = "yywTvAdTitle";
        break missingId;
      }

      id = R.id.yyw_tvCountDown;
      TextView yywTvCountDown = rootView.findViewById(id);
      if (yywTvCountDown == null) {
        missingId = "yywTvCountDown";
        break missingId;
      }

      id = R.id.yyw_video_tips;
      ImageView yywVideoTips = rootView.findViewById(id);
      if (yywVideoTips == null) {
        missingId = "yywVideoTips";
        break missingId;
      }

      id = R.id.yyw_video_tips_txt;
      TextView yywVideoTipsTxt = rootView.findViewById(id);
      if (yywVideoTipsTxt == null) {
        missingId = "yywVideoTipsTxt";
        break missingId;
      }

      id = R.id.yyw_videoview;
      XtQSVideoView yywVideoview = rootView.findViewById(id);
      if (yywVideoview == null) {
        missingId = "yywVideoview";
        break missingId;
      }

      // The cast of the root is not checked beforehand; a root that is not a ConstraintLayout
      // raises ClassCastException here, after every child lookup has already passed.
      return new AdYywApkViewBinding((ConstraintLayout) rootView, adRootView, yywAdBottomCylt,
          yywClose, yywContentClyt, yywImage, yywIvAdIcon, yywTvAdDesc, yywTvAdOperateAction,
          yywTvAdTitle, yywTvCountDown, yywVideoTips, yywVideoTipsTxt, yywVideoview);
    }
    // Reached only through a break; the message names the Java field, e.g. "Missing required view
    // with ID: yywVideoview", not the resource id yyw_videoview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
