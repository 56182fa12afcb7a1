/*
 * Binds the paused dialog layout by looking up three children of its ConstraintLayout root by id
 * and handing them out as final fields. Both inflate methods end in bind, which can also be called
 * on a tree inflated elsewhere. bind creates the object only after all three views are found, and
 * otherwise throws an exception naming the first id it could not find.
 */
package com.lorritec.android.databinding;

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

import com.lorritec.android.R;

public final class CustomPausedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final TextView pathStaff;

  @NonNull
  public final ImageView pausedExitImg;

  /**
   * Private so that only bind, after all three lookups succeed, can create an instance.
   */
  private CustomPausedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainInfo, @NonNull TextView pathStaff,
      @NonNull ImageView pausedExitImg) {
    this.rootView = rootView;
    this.mainInfo = mainInfo;
    this.pathStaff = pathStaff;
    this.pausedExitImg = pausedExitImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPausedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPausedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_paused_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPausedDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.main_info;
      LinearLayout mainInfo = rootView.findViewById(id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.pathStaff;
      TextView pathStaff = rootView.findViewById(id);
      if (pathStaff == null) {
        break missingId;
      }

      id = R.id.paused_exit_img;
      ImageView pausedExitImg = rootView.findViewById(id);
      if (pausedExitImg == null) {
        break missingId;
      }

      // All three views were found; the root must really be a ConstraintLayout, or this cast
      // throws.
      return new CustomPausedDialogBinding((ConstraintLayout) rootView, mainInfo, pathStaff,
          pausedExitImg);
    }
    // id still holds the lookup that failed: for example R.id.pathStaff when main_info exists but
    // pathStaff does not; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
