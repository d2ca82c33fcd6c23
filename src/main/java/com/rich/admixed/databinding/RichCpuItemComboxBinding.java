/*
 * Wraps the rich_cpu_item_combox layout in an object that exposes each of its views as a public
 * final field. The layout's LinearLayout root holds a RadiusTextView, an ImageView, a nested
 * LinearLayout and four TextViews. Both inflate methods end in bind, and bind can also take a root
 * that was inflated elsewhere. bind looks up the seven children by resource ID in a fixed order
 * and builds the binding only after all of them are found, so an instance it returns holds no null
 * view.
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

import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichCpuItemComboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadiusTextView bottom00firstText;

  @NonNull
  public final ImageView bottomContainerAdlogo;

  @NonNull
  public final TextView bottomContainerMislike;

  @NonNull
  public final TextView bottomContainerPitLocation;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final TextView bottomSecondText;

  /**
   * Stores the given views without checking them, so only instances returned by bind are known to
   * come from one inflated layout.
   */
  public RichCpuItemComboxBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView bottom00firstText, @NonNull ImageView bottomContainerAdlogo,
      @NonNull TextView bottomContainerMislike, @NonNull TextView bottomContainerPitLocation,
      @NonNull TextView bottomFirstText, @NonNull LinearLayout bottomInfoContainer,
      @NonNull TextView bottomSecondText) {
    this.rootView = rootView;
    this.bottom00firstText = bottom00firstText;
    this.bottomContainerAdlogo = bottomContainerAdlogo;
    this.bottomContainerMislike = bottomContainerMislike;
    this.bottomContainerPitLocation = bottomContainerPitLocation;
    this.bottomFirstText = bottomFirstText;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomSecondText = bottomSecondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichCpuItemComboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build layout parameters from, so the root's
    // layout_ attributes from the XML are not converted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichCpuItemComboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // parameters and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.rich_cpu_item_combox, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly. The view is
    // attached before bind runs, so it stays in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichCpuItemComboxBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, which is reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.bottom_00first_text;
      missingId = "bottom00firstText";
      RadiusTextView bottom00firstText = rootView.findViewById(id);
      if (bottom00firstText == null) {
        break missingId;
      }

      id = R.id.bottom_container_adlogo;
      missingId = "bottomContainerAdlogo";
      ImageView bottomContainerAdlogo = rootView.findViewById(id);
      if (bottomContainerAdlogo == null) {
        break missingId;
      }

      id = R.id.bottom_container_mislike;
      missingId = "bottomContainerMislike";
      TextView bottomContainerMislike = rootView.findViewById(id);
      if (bottomContainerMislike == null) {
        break missingId;
      }

      id = R.id.bottom_container_PitLocation;
      missingId = "bottomContainerPitLocation";
      TextView bottomContainerPitLocation = rootView.findViewById(id);
      if (bottomContainerPitLocation == null) {
        break missingId;
      }

      id = R.id.bottom_first_text;
      missingId = "bottomFirstText";
      TextView bottomFirstText = rootView.findViewById(id);
      if (bottomFirstText == null) {
        break missingId;
      }

      id = R.id.bottom_info_container;
      missingId = "bottomInfoContainer";
      LinearLayout bottomInfoContainer = rootView.findViewById(id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

      id = R.id.bottom_second_text;
      missingId = "bottomSecondText";
      TextView bottomSecondText = rootView.findViewById(id);
      if (bottomSecondText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so any other view type passed to bind fails here
      // with ClassCastException even though every child was found.
      return new RichCpuItemComboxBinding((LinearLayout) rootView, bottom00firstText,
          bottomContainerAdlogo, bottomContainerMislike, bottomContainerPitLocation,
          bottomFirstText, bottomInfoContainer, bottomSecondText);
    }
    // Example: if the first two lookups succeed and bottom_container_mislike is absent, the block
    // exits with missingId set to "bottomContainerMislike". The remaining four lookups are
    // skipped, and the message reads "Missing required view with ID: bottomContainerMislike".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
