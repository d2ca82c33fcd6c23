/*
 * Binds the rich_cpu_item_download layout to public final fields; its RelativeLayout root contains
 * seven TextViews, a nested RelativeLayout and an ImageView. Inflation goes through inflate, which
 * defers to bind, while bind on its own can wrap a root inflated elsewhere. Lookups run in field
 * order from appName to publisher, and the first one that returns null stops the whole bind with a
 * NullPointerException naming that field.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;

public final class RichCpuItemDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVer;

  @NonNull
  public final TextView bottomContainerMislike2;

  @NonNull
  public final TextView download;

  @NonNull
  public final RelativeLayout downloadContainer;

  @NonNull
  public final ImageView mobAdIcon2x;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView publisher;

  /**
   * Assigns the views as given; nothing here checks that they belong to the same tree.
   */
  public RichCpuItemDownloadBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull TextView appVer, @NonNull TextView bottomContainerMislike2,
      @NonNull TextView download, @NonNull RelativeLayout downloadContainer,
      @NonNull ImageView mobAdIcon2x, @NonNull TextView permission, @NonNull TextView privacy,
      @NonNull TextView publisher) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVer = appVer;
    this.bottomContainerMislike2 = bottomContainerMislike2;
    this.download = download;
    this.downloadContainer = downloadContainer;
    this.mobAdIcon2x = mobAdIcon2x;
    this.permission = permission;
    this.privacy = privacy;
    this.publisher = publisher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call, typed narrowly so callers need no cast of
    // their own.
    return rootView;
  }

  @NonNull
  public static RichCpuItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichCpuItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameter type to the root, but the inflater does not attach it.
    View root = inflater.inflate(R.layout.rich_cpu_item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichCpuItemDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, which is reported if that view is missing.
    int id;
    String missingId;
    // The label and the String variable share the name missingId; Java keeps labels and variables
    // in separate namespaces, so both work side by side.
    missingId: {
      id = R.id.app_name;
      missingId = "appName";
      // findViewById is generic, so the cast to the declared type happens on assignment. A view of
      // an unexpected class under an ID therefore raises ClassCastException instead of taking the
      // missing-view path.
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_ver;
      missingId = "appVer";
      TextView appVer = rootView.findViewById(id);
      if (appVer == null) {
        break missingId;
      }

      id = R.id.bottom_container_mislike2;
      missingId = "bottomContainerMislike2";
      TextView bottomContainerMislike2 = rootView.findViewById(id);
      if (bottomContainerMislike2 == null) {
        break missingId;
      }

      id = R.id.download;
      missingId = "download";
      TextView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_container;
      missingId = "downloadContainer";
      RelativeLayout downloadContainer = rootView.findViewById(id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.mob_adIcon_2x;
      missingId = "mobAdIcon2x";
      ImageView mobAdIcon2x = rootView.findViewById(id);
      if (mobAdIcon2x == null) {
        break missingId;
      }

      id = R.id.permission;
      missingId = "permission";
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.privacy;
      missingId = "privacy";
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.publisher;
      missingId = "publisher";
      TextView publisher = rootView.findViewById(id);
      if (publisher == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, and the root must itself be a
      // RelativeLayout for the cast to succeed.
      return new RichCpuItemDownloadBinding((RelativeLayout) rootView, appName, appVer,
          bottomContainerMislike2, download, downloadContainer, mobAdIcon2x, permission, privacy,
          publisher);
    }
    // With appName absent, missingId still holds "appName" from the first step. The message is
    // then "Missing required view with ID: appName" and no other ID is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
