/*
 * Binds the profile_events_item layout, a LinearLayout with a date text and a name text, to typed
 * fields. Callers go through inflate or bind, and inflate always ends in bind, which finds both
 * texts by id and throws if either is absent.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;

public final class ProfileEventsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileEventDate;

  @NonNull
  public final TextView profileEventName;

  private ProfileEventsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileEventDate, @NonNull TextView profileEventName) {
    this.rootView = rootView;
    this.profileEventDate = profileEventDate;
    this.profileEventName = profileEventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  public static ProfileEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; with attachToParent true, the parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.profile_events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEventsItemBinding bind(@NonNull View rootView) {
    int id;
    // profile_event_date is checked first, so when both views are missing the message names only
    // R.id.profile_event_date.
    missingId: {
      id = R.id.profile_event_date;
      TextView profileEventDate = rootView.findViewById(id);
      if (profileEventDate == null) {
        break missingId;
      }

      id = R.id.profile_event_name;
      TextView profileEventName = rootView.findViewById(id);
      if (profileEventName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ProfileEventsItemBinding((LinearLayout) rootView, profileEventDate,
          profileEventName);
    }
    // The numeric id left by the break is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
