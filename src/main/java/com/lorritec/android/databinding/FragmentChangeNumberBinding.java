/*
 * Finds the one required GradientButton in the fragment_change_number layout and wraps it together
 * with its FrameLayout root. Both inflate overloads inflate the view detached and then call bind,
 * which either returns a binding or throws when the button is missing.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

public final class FragmentChangeNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GradientButton eventsNew;

  private FragmentChangeNumberBinding(@NonNull FrameLayout rootView,
      @NonNull GradientButton eventsNew) {
    this.rootView = rootView;
    this.eventsNew = eventsNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind works on the new view alone; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeNumberBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.eventsNew;
      GradientButton eventsNew = rootView.findViewById(id);
      if (eventsNew == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentChangeNumberBinding((FrameLayout) rootView, eventsNew);
    }
    // Gives a readable name such as "com.lorritec.android:id/eventsNew" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
