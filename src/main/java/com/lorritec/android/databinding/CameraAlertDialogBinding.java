/*
 * Binds the camera alert dialog layout: a ConstraintLayout root with a TextView named csmersOkay
 * and a LinearLayout mainInfo. bind finds both by id, in that order, and either builds the binding
 * or throws with the first missing id's name.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;

public final class CameraAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView csmersOkay;

  @NonNull
  public final LinearLayout mainInfo;

  private CameraAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView csmersOkay, @NonNull LinearLayout mainInfo) {
    this.rootView = rootView;
    this.csmersOkay = csmersOkay;
    this.mainInfo = mainInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.camera_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.csmers_okay;
      TextView csmersOkay = rootView.findViewById(id);
      if (csmersOkay == null) {
        break missingId;
      }

      // R.id.main_info is also looked up by the splash, countries and custom alert bindings;
      // findViewById searches only this rootView and its descendants, so the shared id does not
      // clash across layouts.
      id = R.id.main_info;
      LinearLayout mainInfo = rootView.findViewById(id);
      if (mainInfo == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new CameraAlertDialogBinding((ConstraintLayout) rootView, csmersOkay, mainInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
