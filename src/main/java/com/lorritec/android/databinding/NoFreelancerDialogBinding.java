/*
 * Binds the no_freelancer_dialog layout, a ConstraintLayout root holding an info container, a
 * message text and an OK text, to typed fields. Instances come only from bind, called directly or
 * through the inflate overloads. bind either resolves all three children or throws before any
 * instance exists.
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

public final class NoFreelancerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView okBtn;

  private NoFreelancerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainInfo, @NonNull TextView msg, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.mainInfo = mainInfo;
    this.msg = msg;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFreelancerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  public static NoFreelancerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is attached by addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.no_freelancer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFreelancerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order main_info, msg, okBtn, and the first null result breaks out with id
    // still set to that view's id. For example, if main_info and msg are present but okBtn is
    // absent, the exception text carries the resource name of R.id.okBtn.
    missingId: {
      id = R.id.main_info;
      LinearLayout mainInfo = rootView.findViewById(id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new NoFreelancerDialogBinding((ConstraintLayout) rootView, mainInfo, msg, okBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
