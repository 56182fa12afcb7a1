/*
 * Binds the ongoing_event_item layout, a LinearLayout holding a GradientButton, an
 * AppCompatTextView and three TextViews, to typed fields for one event entry. Either inflate
 * overload inflates the layout and passes it to bind. bind resolves the five children in a fixed
 * order and throws NullPointerException naming the first missing one, so a returned binding always
 * has all fields set.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

public final class OngoingEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientButton buttonDetails;

  @NonNull
  public final AppCompatTextView eventId;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final TextView fullEventDateTxt;

  @NonNull
  public final TextView fullEventNameTxt;

  private OngoingEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull GradientButton buttonDetails, @NonNull AppCompatTextView eventId,
      @NonNull TextView eventStatus, @NonNull TextView fullEventDateTxt,
      @NonNull TextView fullEventNameTxt) {
    this.rootView = rootView;
    this.buttonDetails = buttonDetails;
    this.eventId = eventId;
    this.eventStatus = eventStatus;
    this.fullEventDateTxt = fullEventDateTxt;
    this.fullEventNameTxt = fullEventNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  public static OngoingEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.ongoing_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go buttonDetails, eventId, eventStatus, full_event_date_txt, full_event_name_txt.
      // id always holds the id of the lookup in progress, so a break reports exactly that view.
      id = R.id.buttonDetails;
      GradientButton buttonDetails = rootView.findViewById(id);
      if (buttonDetails == null) {
        break missingId;
      }

      id = R.id.eventId;
      // The result of findViewById is cast to the declared type at this assignment. A view with
      // this id that is not an AppCompatTextView therefore fails with ClassCastException here, not
      // with the missing-view message.
      AppCompatTextView eventId = rootView.findViewById(id);
      if (eventId == null) {
        break missingId;
      }

      id = R.id.eventStatus;
      TextView eventStatus = rootView.findViewById(id);
      if (eventStatus == null) {
        break missingId;
      }

      id = R.id.full_event_date_txt;
      TextView fullEventDateTxt = rootView.findViewById(id);
      if (fullEventDateTxt == null) {
        break missingId;
      }

      id = R.id.full_event_name_txt;
      TextView fullEventNameTxt = rootView.findViewById(id);
      if (fullEventNameTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new OngoingEventItemBinding((LinearLayout) rootView, buttonDetails, eventId,
          eventStatus, fullEventDateTxt, fullEventNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
