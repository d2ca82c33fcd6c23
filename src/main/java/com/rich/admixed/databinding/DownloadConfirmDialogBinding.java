/*
 * Collects the views of the download_confirm_dialog layout, a LinearLayout root and six inner
 * views, into one object with final, non-null fields. inflate creates the tree and passes the root
 * to bind, and bind can also wrap a tree built elsewhere. bind looks up every id before
 * constructing the instance and throws at the first one it cannot find, so a returned binding is
 * always complete.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;

public final class DownloadConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView downloadConfirmClose;

  @NonNull
  public final LinearLayout downloadConfirmContent;

  @NonNull
  public final FrameLayout downloadConfirmHolder;

  @NonNull
  public final ProgressBar downloadConfirmProgressBar;

  @NonNull
  public final Button downloadConfirmReloadButton;

  @NonNull
  public final LinearLayout downloadConfirmRoot;

  /**
   * Assigns the views without checking them; only bind guarantees that they are present and
   * non-null.
   */
  public DownloadConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadConfirmClose, @NonNull LinearLayout downloadConfirmContent,
      @NonNull FrameLayout downloadConfirmHolder, @NonNull ProgressBar downloadConfirmProgressBar,
      @NonNull Button downloadConfirmReloadButton, @NonNull LinearLayout downloadConfirmRoot) {
    this.rootView = rootView;
    this.downloadConfirmClose = downloadConfirmClose;
    this.downloadConfirmContent = downloadConfirmContent;
    this.downloadConfirmHolder = downloadConfirmHolder;
    this.downloadConfirmProgressBar = downloadConfirmProgressBar;
    this.downloadConfirmReloadButton = downloadConfirmReloadButton;
    this.downloadConfirmRoot = downloadConfirmRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, because it would then return the parent and bind
    // would run on it; parent is passed only to shape the root's layout params.
    View root = inflater.inflate(R.layout.download_confirm_dialog, parent, false);
    // Needs a non-null parent; with attachToParent true and no parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup that fails sets missingId and jumps past the return to the throw; the checks run
    // in field order, so only the first absent view is named.
    missingId: {
      id = R.id.download_confirm_close;
      ImageView downloadConfirmClose = rootView.findViewById(id);
      if (downloadConfirmClose == null) {
        missingId = "downloadConfirmClose";
        break missingId;
      }

      id = R.id.download_confirm_content;
      LinearLayout downloadConfirmContent = rootView.findViewById(id);
      if (downloadConfirmContent == null) {
        missingId = "downloadConfirmContent";
        break missingId;
      }

      id = R.id.download_confirm_holder;
      FrameLayout downloadConfirmHolder = rootView.findViewById(id);
      if (downloadConfirmHolder == null) {
        missingId = "downloadConfirmHolder";
        break missingId;
      }

      id = R.id.download_confirm_progress_bar;
      ProgressBar downloadConfirmProgressBar = rootView.findViewById(id);
      if (downloadConfirmProgressBar == null) {
        missingId = "downloadConfirmProgressBar";
        break missingId;
      }

      id = R.id.download_confirm_reload_button;
      Button downloadConfirmReloadButton = rootView.findViewById(id);
      if (downloadConfirmReloadButton == null) {
        missingId = "downloadConfirmReloadButton";
        break missingId;
      }

      // findViewById also tests the view it is called on, so if the root itself carries the
      // download_confirm_root id, this field and rootView are the same object.
      id = R.id.download_confirm_root;
      LinearLayout downloadConfirmRoot = rootView.findViewById(id);
      if (downloadConfirmRoot == null) {
        missingId = "downloadConfirmRoot";
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DownloadConfirmDialogBinding((LinearLayout) rootView, downloadConfirmClose,
          downloadConfirmContent, downloadConfirmHolder, downloadConfirmProgressBar,
          downloadConfirmReloadButton, downloadConfirmRoot);
    }
    // The message uses the field name, e.g. "Missing required view with ID:
    // downloadConfirmHolder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
