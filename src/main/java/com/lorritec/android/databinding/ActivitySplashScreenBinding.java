/*
 * Binds the splash-screen layout: a ConstraintLayout root with two LinearLayout children,
 * bottomInfo and mainInfo. Inflation produces the view tree, and bind resolves both ids in order.
 * The binding is built only when both exist; otherwise bind throws with the missing id's resource
 * name.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomInfo;

  @NonNull
  public final LinearLayout mainInfo;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomInfo, @NonNull LinearLayout mainInfo) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
    this.mainInfo = mainInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching, if asked, happens after inflation
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the error names bottom_info.
      id = R.id.bottom_info;
      LinearLayout bottomInfo = rootView.findViewById(id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.main_info;
      LinearLayout mainInfo = rootView.findViewById(id);
      if (mainInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, bottomInfo, mainInfo);
    }
    // Only reached by a break, with id holding the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
