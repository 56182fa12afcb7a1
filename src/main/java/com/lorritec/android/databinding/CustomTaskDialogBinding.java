/*
 * Binds the task dialog layout and holds six of its children as final fields: an info container,
 * four text views and an exit image. Both inflate methods end in bind, which searches only inside
 * the given root, in the order main_info, pathStaff, paused_exit_img, taskDetail, taskName,
 * zoneName. An instance is created only once all six are found, and the first absent id ends
 * binding with an exception that names it.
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

public final class CustomTaskDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final TextView pathStaff;

  @NonNull
  public final ImageView pausedExitImg;

  @NonNull
  public final TextView taskDetail;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView zoneName;

  /**
   * Private so that bind is the only way in, which keeps every field non-null.
   */
  private CustomTaskDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainInfo, @NonNull TextView pathStaff,
      @NonNull ImageView pausedExitImg, @NonNull TextView taskDetail, @NonNull TextView taskName,
      @NonNull TextView zoneName) {
    this.rootView = rootView;
    this.mainInfo = mainInfo;
    this.pathStaff = pathStaff;
    this.pausedExitImg = pausedExitImg;
    this.taskDetail = taskDetail;
    this.taskName = taskName;
    this.zoneName = zoneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters; attaching is done separately below, so a
    // null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.custom_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTaskDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null result breaks out of this block; id keeps the value of the lookup that failed so the
    // code after the block can name it.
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

      id = R.id.taskDetail;
      TextView taskDetail = rootView.findViewById(id);
      if (taskDetail == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.zoneName;
      TextView zoneName = rootView.findViewById(id);
      if (zoneName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new CustomTaskDialogBinding((ConstraintLayout) rootView, mainInfo, pathStaff,
          pausedExitImg, taskDetail, taskName, zoneName);
    }
    // Example: with taskName absent, the four earlier lookups pass, the fifth breaks out, and the
    // message names the taskName resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
