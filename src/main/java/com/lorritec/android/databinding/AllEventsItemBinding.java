/*
 * Binds the all-events item layout: a LinearLayout root with one GradientButton, four TextViews
 * and an AppCompatImageView. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves the six ids in field order and throws on the first one that is absent.
 * Callers then set text or listeners through the public final fields instead of searching the
 * tree.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

public final class AllEventsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientButton buttonDetails;

  @NonNull
  public final TextView eventDateTxt;

  @NonNull
  public final TextView eventId;

  @NonNull
  public final TextView eventNameTxt;

  @NonNull
  public final TextView eventStatusTxt;

  @NonNull
  public final AppCompatImageView toLocation;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private AllEventsItemBinding(@NonNull LinearLayout rootView,
      @NonNull GradientButton buttonDetails, @NonNull TextView eventDateTxt,
      @NonNull TextView eventId, @NonNull TextView eventNameTxt, @NonNull TextView eventStatusTxt,
      @NonNull AppCompatImageView toLocation) {
    this.rootView = rootView;
    this.buttonDetails = buttonDetails;
    this.eventDateTxt = eventDateTxt;
    this.eventId = eventId;
    this.eventNameTxt = eventNameTxt;
    this.eventStatusTxt = eventStatusTxt;
    this.toLocation = toLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attachToRoot false and, when requested, added to parent afterwards;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.all_events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllEventsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonDetails;
      GradientButton buttonDetails = rootView.findViewById(id);
      if (buttonDetails == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case, such as event_date_txt, with camelCase, such as
      // eventId, while field names are camelCase either way; a lookup must use the id exactly as
      // declared in the layout.
      id = R.id.event_date_txt;
      TextView eventDateTxt = rootView.findViewById(id);
      if (eventDateTxt == null) {
        break missingId;
      }

      id = R.id.eventId;
      TextView eventId = rootView.findViewById(id);
      if (eventId == null) {
        break missingId;
      }

      id = R.id.event_name_txt;
      TextView eventNameTxt = rootView.findViewById(id);
      if (eventNameTxt == null) {
        break missingId;
      }

      id = R.id.event_status_txt;
      TextView eventStatusTxt = rootView.findViewById(id);
      if (eventStatusTxt == null) {
        break missingId;
      }

      id = R.id.toLocation;
      AppCompatImageView toLocation = rootView.findViewById(id);
      if (toLocation == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new AllEventsItemBinding((LinearLayout) rootView, buttonDetails, eventDateTxt, eventId, eventNameTxt, eventStatusTxt, toLocation);
    }
    // If event_name_txt and toLocation were both absent, id still holds event_name_txt here, since
    // the block was left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
