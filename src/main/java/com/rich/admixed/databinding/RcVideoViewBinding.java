/*
 * Wraps the view tree of R.layout.rc_video_view, a RelativeLayout root with thirty-three required
 * descendants of several widget types: FrameLayouts, RelativeLayouts, LinearLayouts, ImageViews,
 * TextViews, ProgressBar and SeekBars. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds every descendant by id in a fixed order, casts the root and hands all views
 * to the constructor. If any id is absent, bind throws a NullPointerException naming the first one
 * missing, so a partial binding is never returned.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;

public final class RcVideoViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind only accepts a root of that class; getRoot returns it without
   * a cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The first id bind searches for. If it is missing, no other lookup runs.
   */
  @NonNull
  public final FrameLayout bufferingContainer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView defaultCover;

  /**
   * layoutBottom, layoutBottomFull, layoutTop and layoutTopFull are separate RelativeLayouts with
   * distinct ids, and each must be present.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBottomFull;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutTopFull;

  /**
   * llDefinition, llFeedback and llOrder are LinearLayouts, while llOrderDesc is a TextView and
   * llOrderTips an ImageView, despite the shared prefix.
   */
  @NonNull
  public final LinearLayout llDefinition;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView llOrderDesc;

  @NonNull
  public final ImageView llOrderTips;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ImageView osHelpBack;

  @NonNull
  public final TextView osHelpCurrent;

  /**
   * Each plain field and its Full counterpart come from different ids, so both must exist in the
   * tree for bind to succeed.
   */
  @NonNull
  public final TextView osHelpCurrentFull;

  @NonNull
  public final ImageView osHelpFloatClose;

  @NonNull
  public final ImageView osHelpFullscreen;

  @NonNull
  public final ImageView osHelpFullscreenFull;

  /**
   * The only ProgressBar in this binding, separate from the three SeekBar fields.
   */
  @NonNull
  public final ProgressBar osHelpProgress;

  /**
   * osHelpSeekbar, osHelpSeekbarFull and sbVoice are all SeekBars. bind requires each by its own
   * id.
   */
  @NonNull
  public final SeekBar osHelpSeekbar;

  @NonNull
  public final SeekBar osHelpSeekbarFull;

  @NonNull
  public final ImageView osHelpStart;

  @NonNull
  public final ImageView osHelpStartFull;

  @NonNull
  public final TextView osHelpTitleFull;

  @NonNull
  public final TextView osHelpTotal;

  @NonNull
  public final TextView osHelpTotalFull;

  @NonNull
  public final LinearLayout retryContainer;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final SeekBar sbVoice;

  /**
   * Bound from R.id.start. It is a different view from osHelpStart and osHelpStartFull, which have
   * their own ids.
   */
  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView tvPlayCount;

  /**
   * The last id bind checks, so it is reported only when every other view was found.
   */
  @NonNull
  public final TextView tvToast;

  /**
   * Takes all thirty-four views positionally and stores them unchecked. Several parameters share a
   * type, so swapping two of the same type would compile; bind passes them in field order.
   */
  public RcVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bufferingContainer, @NonNull ImageView cover,
      @NonNull ImageView defaultCover, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutBottomFull, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutTopFull, @NonNull LinearLayout llDefinition,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llOrder,
      @NonNull TextView llOrderDesc, @NonNull ImageView llOrderTips,
      @NonNull FrameLayout loadingContainer, @NonNull ImageView osHelpBack,
      @NonNull TextView osHelpCurrent, @NonNull TextView osHelpCurrentFull,
      @NonNull ImageView osHelpFloatClose, @NonNull ImageView osHelpFullscreen,
      @NonNull ImageView osHelpFullscreenFull, @NonNull ProgressBar osHelpProgress,
      @NonNull SeekBar osHelpSeekbar, @NonNull SeekBar osHelpSeekbarFull,
      @NonNull ImageView osHelpStart, @NonNull ImageView osHelpStartFull,
      @NonNull TextView osHelpTitleFull, @NonNull TextView osHelpTotal,
      @NonNull TextView osHelpTotalFull, @NonNull LinearLayout retryContainer,
      @NonNull TextView retryText, @NonNull SeekBar sbVoice, @NonNull ImageView start,
      @NonNull TextView tvPlayCount, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.bufferingContainer = bufferingContainer;
    this.cover = cover;
    this.defaultCover = defaultCover;
    this.layoutBottom = layoutBottom;
    this.layoutBottomFull = layoutBottomFull;
    this.layoutTop = layoutTop;
    this.layoutTopFull = layoutTopFull;
    this.llDefinition = llDefinition;
    this.llFeedback = llFeedback;
    this.llOrder = llOrder;
    this.llOrderDesc = llOrderDesc;
    this.llOrderTips = llOrderTips;
    this.loadingContainer = loadingContainer;
    this.osHelpBack = osHelpBack;
    this.osHelpCurrent = osHelpCurrent;
    this.osHelpCurrentFull = osHelpCurrentFull;
    this.osHelpFloatClose = osHelpFloatClose;
    this.osHelpFullscreen = osHelpFullscreen;
    this.osHelpFullscreenFull = osHelpFullscreenFull;
    this.osHelpProgress = osHelpProgress;
    this.osHelpSeekbar = osHelpSeekbar;
    this.osHelpSeekbarFull = osHelpSeekbarFull;
    this.osHelpStart = osHelpStart;
    this.osHelpStartFull = osHelpStartFull;
    this.osHelpTitleFull = osHelpTitleFull;
    this.osHelpTotal = osHelpTotal;
    this.osHelpTotalFull = osHelpTotalFull;
    this.retryContainer = retryContainer;
    this.retryText = retryText;
    this.sbVoice = sbVoice;
    this.start = start;
    this.tvPlayCount = tvPlayCount;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast, narrowing the View type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static RcVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only to build layout params. The
    // explicit addView below attaches it, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rc_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any required id fails here just as
    // a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static RcVideoViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.buffering_container;
      // findViewById also checks the root itself, and returns the first match if an id occurs more
      // than once in the tree.
      FrameLayout bufferingContainer = rootView.findViewById(id);
      if (bufferingContainer == null) {
        missingId = "bufferingContainer";
        break missingId;
      }

      // The assignment target fixes the expected class. A view with this id that is not an
      // ImageView throws ClassCastException, not the missing-view error.
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        missingId = "cover";
        break missingId;
      }

      id = R.id.default_cover;
      ImageView defaultCover = rootView.findViewById(id);
      if (defaultCover == null) {
        missingId = "defaultCover";
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }

      id = R.id.layout_bottom_full;
      RelativeLayout layoutBottomFull = rootView.findViewById(id);
      if (layoutBottomFull == null) {
        missingId = "layoutBottomFull";
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.layout_top_full;
      RelativeLayout layoutTopFull = rootView.findViewById(id);
      if (layoutTopFull == null) {
        missingId = "layoutTopFull";
        break missingId;
      }

      // From here the three LinearLayout lookups run before the TextView and ImageView that share
      // the ll prefix.
      id = R.id.ll_definition;
      LinearLayout llDefinition = rootView.findViewById(id);
      if (llDefinition == null) {
        missingId = "llDefinition";
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        missingId = "llFeedback";
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        missingId = "llOrder";
        break missingId;
      }

      id = R.id.ll_order_desc;
      TextView llOrderDesc = rootView.findViewById(id);
      if (llOrderDesc == null) {
        missingId = "llOrderDesc";
        break missingId;
      }

      id = R.id.ll_order_tips;
      ImageView llOrderTips = rootView.findViewById(id);
      if (llOrderTips == null) {
        missingId = "llOrderTips";
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        missingId = "loadingContainer";
        break missingId;
      }

      // The os_help lookups run in alphabetical order of their ids, from os_help_back to
      // os_help_total_full, fifteen in all.
      id = R.id.os_help_back;
      ImageView osHelpBack = rootView.findViewById(id);
      if (osHelpBack == null) {
        missingId = "osHelpBack";
        break missingId;
      }

      id = R.id.os_help_current;
      TextView osHelpCurrent = rootView.findViewById(id);
      if (osHelpCurrent == null) {
        missingId = "osHelpCurrent";
        break missingId;
      }

      id = R.id.os_help_current_full;
      TextView osHelpCurrentFull = rootView.findViewById(id);
      if (osHelpCurrentFull == null) {
        missingId = "osHelpCurrentFull";
        break missingId;
      }

      id = R.id.os_help_float_close;
      ImageView osHelpFloatClose = rootView.findViewById(id);
      if (osHelpFloatClose == null) {
        missingId = "osHelpFloatClose";
        break missingId;
      }

      id = R.id.os_help_fullscreen;
      ImageView osHelpFullscreen = rootView.findViewById(id);
      if (osHelpFullscreen == null) {
        missingId = "osHelpFullscreen";
        break missingId;
      }

      id = R.id.os_help_fullscreen_full;
      ImageView osHelpFullscreenFull = rootView.findViewById(id);
      if (osHelpFullscreenFull == null) {
        missingId = "osHelpFullscreenFull";
        break missingId;
      }

      id = R.id.os_help_progress;
      ProgressBar osHelpProgress = rootView.findViewById(id);
      if (osHelpProgress == null) {
        missingId = "osHelpProgress";
        break missingId;
      }

      // A SeekBar is also a ProgressBar, so a SeekBar under os_help_progress would pass that
      // earlier lookup, but a plain ProgressBar here fails the cast.
      id = R.id.os_help_seekbar;
      SeekBar osHelpSeekbar = rootView.findViewById(id);
      if (osHelpSeekbar == null) {
        missingId = "osHelpSeekbar";
        break missingId;
      }

      id = R.id.os_help_seekbar_full;
      SeekBar osHelpSeekbarFull = rootView.findViewById(id);
      if (osHelpSeekbarFull == null) {
        missingId = "osHelpSeekbarFull";
        break missingId;
      }

      id = R.id.os_help_start;
      ImageView osHelpStart = rootView.findViewById(id);
      if (osHelpStart == null) {
        missingId = "osHelpStart";
        break missingId;
      }

      id = R.id.os_help_start_full;
      ImageView osHelpStartFull = rootView.findViewById(id);
      if (osHelpStartFull == null) {
        missingId = "osHelpStartFull";
        break missingId;
      }

      id = R.id.os_help_title_full;
      TextView osHelpTitleFull = rootView.findViewById(id);
      if (osHelpTitleFull == null) {
        missingId = "osHelpTitleFull";
        break missingId;
      }

      id = R.id.os_help_total;
      TextView osHelpTotal = rootView.findViewById(id);
      if (osHelpTotal == null) {
        missingId = "osHelpTotal";
        break missingId;
      }

      id = R.id.os_help_total_full;
      TextView osHelpTotalFull = rootView.findViewById(id);
      if (osHelpTotalFull == null) {
        missingId = "osHelpTotalFull";
        break missingId;
      }

      // retry_container and retry_text are checked separately. Finding the container does not
      // imply the text view inside it is present.
      id = R.id.retry_container;
      LinearLayout retryContainer = rootView.findViewById(id);
      if (retryContainer == null) {
        missingId = "retryContainer";
        break missingId;
      }

      id = R.id.retry_text;
      TextView retryText = rootView.findViewById(id);
      if (retryText == null) {
        missingId = "retryText";
        break missingId;
      }

      id = R.id.sb_voice;
      SeekBar sbVoice = rootView.findViewById(id);
      if (sbVoice == null) {
        missingId = "sbVoice";
        break missingId;
      }

      // Reached only after all os_help and retry lookups succeeded. The id is plain start, not one
      // of the os_help start ids.
      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        missingId = "start";
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        missingId = "tvPlayCount";
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        missingId = "tvToast";
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed. The root cast throws
      // ClassCastException if the given view is not a RelativeLayout.
      return new RcVideoViewBinding((RelativeLayout) rootView, bufferingContainer, cover,
          defaultCover, layoutBottom, layoutBottomFull, layoutTop, layoutTopFull, llDefinition,
          llFeedback, llOrder, llOrderDesc, llOrderTips, loadingContainer, osHelpBack, osHelpCurrent,
          osHelpCurrentFull, osHelpFloatClose, osHelpFullscreen, osHelpFullscreenFull, osHelpProgress,
          osHelpSeekbar, osHelpSeekbarFull, osHelpStart, osHelpStartFull, osHelpTitleFull,
          osHelpTotal, osHelpTotalFull, retryContainer, retryText, sbVoice, start, tvPlayCount,
          tvToast);
    }
    // For example, a tree lacking both cover and tv_toast reports only "cover", because cover is
    // the second lookup and the block exits there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
