/*
 * Binds the sign-out dialog layout, exposing its info container, pathStaff text, cancel and
 * confirm texts and exit image as final fields. inflate builds the tree from
 * custom_sign_out_dialog and always delegates to bind, which can also take a tree inflated
 * elsewhere. Lookups run in declaration order and stop at the first null, which raises an
 * exception naming that id rather than producing a partly filled binding.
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

public final class CustomSignOutDialogBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final TextView pathStaff;

  @NonNull
  public final TextView signoutCancelTxt;

  @NonNull
  public final TextView signoutConfirmTxt;

  @NonNull
  public final ImageView signoutExitImg;

  /**
   * Private so that every instance comes from bind with all five children already resolved.
   */
  private CustomSignOutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainInfo, @NonNull TextView pathStaff,
      @NonNull TextView signoutCancelTxt, @NonNull TextView signoutConfirmTxt,
      @NonNull ImageView signoutExitImg) {
    this.rootView = rootView;
    this.mainInfo = mainInfo;
    this.pathStaff = pathStaff;
    this.signoutCancelTxt = signoutCancelTxt;
    this.signoutConfirmTxt = signoutConfirmTxt;
    this.signoutExitImg = signoutExitImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSignOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created standalone, without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSignOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; adding to parent is done separately
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_sign_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSignOutDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking this label skips the constructor call and jumps to the error path below, with id
    // set to the view that was not found.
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

      id = R.id.signout_cancel_txt;
      TextView signoutCancelTxt = rootView.findViewById(id);
      if (signoutCancelTxt == null) {
        break missingId;
      }

      id = R.id.signout_confirm_txt;
      TextView signoutConfirmTxt = rootView.findViewById(id);
      if (signoutConfirmTxt == null) {
        break missingId;
      }

      id = R.id.signout_exit_img;
      ImageView signoutExitImg = rootView.findViewById(id);
      if (signoutExitImg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws if the layout root is not a
      // ConstraintLayout.
      return new CustomSignOutDialogBinding((ConstraintLayout) rootView, mainInfo, pathStaff,
          signoutCancelTxt, signoutConfirmTxt, signoutExitImg);
    }
    // Example: if signout_confirm_txt is absent, the first three lookups succeed, the fourth
    // breaks out, and the message names the signout_confirm_txt resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
