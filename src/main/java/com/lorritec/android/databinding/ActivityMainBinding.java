/*
 * Binds the main activity layout, holding its ConstraintLayout root and one LinearLayout child
 * found by the ID thisLayout. inflate builds the layout and passes the root to bind, which throws
 * an exception naming the ID when the child is absent.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout thisLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout thisLayout) {
    this.rootView = rootView;
    this.thisLayout = thisLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when asked; attachToParent true with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.thisLayout;
      LinearLayout thisLayout = rootView.findViewById(id);
      if (thisLayout == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the cast fails with ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, thisLayout);
    }
    // With a single lookup, id here is always R.id.thisLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
