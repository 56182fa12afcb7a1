/*
 * Binds the event item layout, a LinearLayout root with twelve children: two GradientButton views,
 * two AppCompatTextView views, seven TextView views and a LinearLayout. Both inflate methods build
 * the tree from event_item_view and end in bind, which can also be handed a tree inflated
 * elsewhere. bind resolves the twelve ids in declaration order and constructs the binding only
 * when every lookup is non-null. The first null stops the sequence, and the exception names that
 * id, so the remaining lookups are never attempted.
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

public final class EventItemViewBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as the LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * GradientButton comes from an external library; the layout must declare a view of exactly this
   * type or a subclass at buttonAccept.
   */
  @NonNull
  public final GradientButton buttonAccept;

  @NonNull
  public final GradientButton buttonCancel;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view at eventId must be that type
   * for the lookup's assignment to succeed.
   */
  @NonNull
  public final AppCompatTextView eventId;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final TextView fullEventAddressTxt;

  @NonNull
  public final TextView fullEventDateTxt;

  @NonNull
  public final TextView fullEventDaysTxt;

  @NonNull
  public final AppCompatTextView fullEventEarningTxt;

  @NonNull
  public final TextView fullEventNameTxt;

  @NonNull
  public final TextView fullEventRemarksTxt;

  @NonNull
  public final TextView fullEventTimeTxt;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Private, so the twelve fields are set only by bind after each lookup has passed.
   */
  private EventItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull GradientButton buttonAccept, @NonNull GradientButton buttonCancel,
      @NonNull AppCompatTextView eventId, @NonNull TextView eventStatus,
      @NonNull TextView fullEventAddressTxt, @NonNull TextView fullEventDateTxt,
      @NonNull TextView fullEventDaysTxt, @NonNull AppCompatTextView fullEventEarningTxt,
      @NonNull TextView fullEventNameTxt, @NonNull TextView fullEventRemarksTxt,
      @NonNull TextView fullEventTimeTxt, @NonNull LinearLayout priceLayout) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.eventId = eventId;
    this.eventStatus = eventStatus;
    this.fullEventAddressTxt = fullEventAddressTxt;
    this.fullEventDateTxt = fullEventDateTxt;
    this.fullEventDaysTxt = fullEventDaysTxt;
    this.fullEventEarningTxt = fullEventEarningTxt;
    this.fullEventNameTxt = fullEventNameTxt;
    this.fullEventRemarksTxt = fullEventRemarksTxt;
    this.fullEventTimeTxt = fullEventTimeTxt;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; attaching is done below, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.event_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null result breaks out of this block to the exception below, and id still holds the id of
    // the view that was not found.
    missingId: {
      id = R.id.buttonAccept;
      // findViewById returns a generic type, so the cast to GradientButton happens on assignment
      // and throws ClassCastException if the view at this id is of another type.
      GradientButton buttonAccept = rootView.findViewById(id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      GradientButton buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.eventId;
      AppCompatTextView eventId = rootView.findViewById(id);
      if (eventId == null) {
        break missingId;
      }

      id = R.id.eventStatus;
      TextView eventStatus = rootView.findViewById(id);
      if (eventStatus == null) {
        break missingId;
      }

      id = R.id.full_event_address_txt;
      TextView fullEventAddressTxt = rootView.findViewById(id);
      if (fullEventAddressTxt == null) {
        break missingId;
      }

      id = R.id.full_event_date_txt;
      TextView fullEventDateTxt = rootView.findViewById(id);
      if (fullEventDateTxt == null) {
        break missingId;
      }

      id = R.id.full_event_days_txt;
      TextView fullEventDaysTxt = rootView.findViewById(id);
      if (fullEventDaysTxt == null) {
        break missingId;
      }

      id = R.id.full_event_earning_txt;
      AppCompatTextView fullEventEarningTxt = rootView.findViewById(id);
      if (fullEventEarningTxt == null) {
        break missingId;
      }

      id = R.id.full_event_name_txt;
      TextView fullEventNameTxt = rootView.findViewById(id);
      if (fullEventNameTxt == null) {
        break missingId;
      }

      id = R.id.full_event_remarks_txt;
      TextView fullEventRemarksTxt = rootView.findViewById(id);
      if (fullEventRemarksTxt == null) {
        break missingId;
      }

      id = R.id.full_event_time_txt;
      TextView fullEventTimeTxt = rootView.findViewById(id);
      if (fullEventTimeTxt == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new EventItemViewBinding((LinearLayout) rootView, buttonAccept, buttonCancel, eventId,
          eventStatus, fullEventAddressTxt, fullEventDateTxt, fullEventDaysTxt, fullEventEarningTxt,
          fullEventNameTxt, fullEventRemarksTxt, fullEventTimeTxt, priceLayout);
    }
    // Example: if full_event_remarks_txt is absent, the first nine lookups pass, the tenth breaks
    // out, and the message names the full_event_remarks_txt resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
