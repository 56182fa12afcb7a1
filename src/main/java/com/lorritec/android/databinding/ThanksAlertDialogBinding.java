/*
 * Binds the thanks_alert_dialog layout, a ConstraintLayout root holding an info container, a text
 * and two images, to typed fields. Each inflate overload inflates the layout and forwards it to
 * bind. bind resolves all four children or throws NullPointerException naming the first missing
 * id. The final fields then keep those views for the lifetime of the instance.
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

public final class ThanksAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final TextView pathStaff;

  @NonNull
  public final ImageView thanksExitHome;

  @NonNull
  public final ImageView thanksExitImg;

  private ThanksAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainInfo, @NonNull TextView pathStaff,
      @NonNull ImageView thanksExitHome, @NonNull ImageView thanksExitImg) {
    this.rootView = rootView;
    this.mainInfo = mainInfo;
    this.pathStaff = pathStaff;
    this.thanksExitHome = thanksExitHome;
    this.thanksExitImg = thanksExitImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  public static ThanksAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true, the non-null parent receives the
    // view through addView below.
    View root = inflater.inflate(R.layout.thanks_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThanksAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is main_info, pathStaff, thanks_exit_home, thanks_exit_img. If the first
    // two are present and thanks_exit_home is missing, id is left at R.id.thanks_exit_home, the
    // last lookup is skipped, and the message ends with that id's resource name.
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

      id = R.id.thanks_exit_home;
      ImageView thanksExitHome = rootView.findViewById(id);
      if (thanksExitHome == null) {
        break missingId;
      }

      id = R.id.thanks_exit_img;
      ImageView thanksExitImg = rootView.findViewById(id);
      if (thanksExitImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new ThanksAlertDialogBinding((ConstraintLayout) rootView, mainInfo, pathStaff,
          thanksExitHome, thanksExitImg);
    }
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
