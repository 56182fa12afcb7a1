/*
 * View binding for the event-detail screen. bind looks up eight required TextViews under a
 * FrameLayout root and stores them in final fields, and each inflate overload inflates the layout
 * and delegates to bind. A missing view is reported by its resource name rather than left as a
 * null field.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;

public final class FragmentEventDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView eventAddress;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventId;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventPrice;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTotal;

  private FragmentEventDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView eventAddress,
      @NonNull TextView eventDate, @NonNull TextView eventId, @NonNull TextView eventName,
      @NonNull TextView eventPrice, @NonNull TextView eventStatus, @NonNull TextView eventTime,
      @NonNull TextView eventTotal) {
    this.rootView = rootView;
    this.eventAddress = eventAddress;
    this.eventDate = eventDate;
    this.eventId = eventId;
    this.eventName = eventName;
    this.eventPrice = eventPrice;
    this.eventStatus = eventStatus;
    this.eventTime = eventTime;
    this.eventTotal = eventTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when asked, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup it still names the view that
    // was not found, which the message below uses.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the constructor.
    // For example, if eventPrice is absent, the first four views are found, id is left at
    // R.id.eventPrice, and the exception names that resource.
    missingId: {
      id = R.id.eventAddress;
      TextView eventAddress = rootView.findViewById(id);
      if (eventAddress == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = rootView.findViewById(id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventId;
      TextView eventId = rootView.findViewById(id);
      if (eventId == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventPrice;
      TextView eventPrice = rootView.findViewById(id);
      if (eventPrice == null) {
        break missingId;
      }

      id = R.id.eventStatus;
      TextView eventStatus = rootView.findViewById(id);
      if (eventStatus == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = rootView.findViewById(id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventTotal;
      TextView eventTotal = rootView.findViewById(id);
      if (eventTotal == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, and the cast also needs the root itself to be
      // a FrameLayout.
      return new FragmentEventDetailBinding((FrameLayout) rootView, eventAddress, eventDate,
          eventId, eventName, eventPrice, eventStatus, eventTime, eventTotal);
    }
    // getResourceName returns the full package:type/entry name. This String reuses the label's
    // name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
