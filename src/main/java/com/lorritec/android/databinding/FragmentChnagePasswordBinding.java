/*
 * Looks up the single required GradientButton in the fragment_chnage_password layout and pairs it
 * with the FrameLayout root. The inflate overloads inflate without attaching and then call bind,
 * which returns a binding or throws a NullPointerException naming the missing view.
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

public final class FragmentChnagePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GradientButton eventsNew;

  private FragmentChnagePasswordBinding(@NonNull FrameLayout rootView,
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
  public static FragmentChnagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChnagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the new view alone; the optional addView step
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chnage_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChnagePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, bypassing the return, with id still set to the
    // missing view's id.
    missingId: {
      id = R.id.eventsNew;
      GradientButton eventsNew = rootView.findViewById(id);
      if (eventsNew == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentChnagePasswordBinding((FrameLayout) rootView, eventsNew);
    }
    // The resource name, for example "com.lorritec.android:id/eventsNew", identifies the
    // missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
