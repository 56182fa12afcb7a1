/*
 * Binds the freelancer list screen. inflate builds R.layout.activity_freelancers and hands the
 * root to bind, which finds the title text, the RecyclerView, the SpinKitView loading indicator,
 * the back image and the top bar by ID. The found views go to the private constructor together
 * with the root, cast to ConstraintLayout, which getRoot returns. A missing view ends binding with
 * a NullPointerException naming its ID.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorritec.android.R;

/**
 * All fields are final and set once, so one binding serves exactly one inflated tree.
 */
public final class ActivityFreelancersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dashText;

  @NonNull
  public final RecyclerView freeLancerRV;

  @NonNull
  public final SpinKitView loadingProgress;

  @NonNull
  public final ImageView mainBack;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityFreelancersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dashText, @NonNull RecyclerView freeLancerRV,
      @NonNull SpinKitView loadingProgress, @NonNull ImageView mainBack,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.dashText = dashText;
    this.freeLancerRV = freeLancerRV;
    this.loadingProgress = loadingProgress;
    this.mainBack = mainBack;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreelancersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreelancersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params and the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.activity_freelancers, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreelancersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // If freeLancerRV is missing, id is R.id.freeLancerRV when the break lands, so the message
    // names that view and the lookups after it are skipped.
    missingId: {
      id = R.id.dashText;
      TextView dashText = rootView.findViewById(id);
      if (dashText == null) {
        break missingId;
      }

      id = R.id.freeLancerRV;
      RecyclerView freeLancerRV = rootView.findViewById(id);
      if (freeLancerRV == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      SpinKitView loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.mainBack;
      ImageView mainBack = rootView.findViewById(id);
      if (mainBack == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new ActivityFreelancersBinding((ConstraintLayout) rootView, dashText, freeLancerRV,
          loadingProgress, mainBack, topBar);
    }
    // Only reached after a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
