/*
 * Binds the ongoing-detail activity layout to typed fields. inflate builds the view tree from
 * R.layout.activity_client_ongoing_detail and hands its root to bind. bind looks up fourteen child
 * views by ID and passes them, with the root, to the private constructor. The resulting object
 * exposes those views for callers to fill and returns the ConstraintLayout root through getRoot.
 * The first view that cannot be found stops binding with an exception that names its ID.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

/**
 * Every field is final and set once by the constructor, so a binding always points at the views
 * found when it was built; a re-inflated tree needs a new binding.
 */
public final class ActivityClientOngoingDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind casts it to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dashText;

  @NonNull
  public final TextView eventAddress;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventEndDate;

  @NonNull
  public final TextView eventId;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventRemarks;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTotal;

  @NonNull
  public final LinearLayout eventsDetailLayout;

  @NonNull
  public final GradientButton freeLancerBtn;

  @NonNull
  public final ImageView mainBack;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so instances come only from bind, which guarantees that every argument has already
   * been checked for null.
   */
  private ActivityClientOngoingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dashText, @NonNull TextView eventAddress, @NonNull TextView eventDate,
      @NonNull TextView eventEndDate, @NonNull TextView eventId, @NonNull TextView eventName,
      @NonNull TextView eventRemarks, @NonNull TextView eventStatus, @NonNull TextView eventTime,
      @NonNull TextView eventTotal, @NonNull LinearLayout eventsDetailLayout,
      @NonNull GradientButton freeLancerBtn, @NonNull ImageView mainBack,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.dashText = dashText;
    this.eventAddress = eventAddress;
    this.eventDate = eventDate;
    this.eventEndDate = eventEndDate;
    this.eventId = eventId;
    this.eventName = eventName;
    this.eventRemarks = eventRemarks;
    this.eventStatus = eventStatus;
    this.eventTime = eventTime;
    this.eventTotal = eventTotal;
    this.eventsDetailLayout = eventsDetailLayout;
    this.freeLancerBtn = freeLancerBtn;
    this.mainBack = mainBack;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes produce no LayoutParams, and the view is
   * left detached for the caller to place, for example with setContentView.
   */
  @NonNull
  public static ActivityClientOngoingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientOngoingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the parent only supplies
    // layout params and the returned view is the layout root rather than the parent; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_client_ongoing_detail, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and each result is checked. When all are found, the root is
   * cast to ConstraintLayout, which throws ClassCastException if a view of another type is passed.
   */
  @NonNull
  public static ActivityClientOngoingDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each failed lookup breaks out of the labeled block and skips the return, so id still holds
    // the ID that failed. For example, if eventDate is missing, id equals R.id.eventDate and the
    // later lookups never run.
    missingId: {
      id = R.id.dashText;
      TextView dashText = rootView.findViewById(id);
      if (dashText == null) {
        break missingId;
      }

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

      id = R.id.eventEndDate;
      TextView eventEndDate = rootView.findViewById(id);
      if (eventEndDate == null) {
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

      id = R.id.eventRemarks;
      TextView eventRemarks = rootView.findViewById(id);
      if (eventRemarks == null) {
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

      // The ID uses underscores while the field name does not, so search by the ID when editing
      // the layout.
      id = R.id.events_detail_layout;
      LinearLayout eventsDetailLayout = rootView.findViewById(id);
      if (eventsDetailLayout == null) {
        break missingId;
      }

      id = R.id.freeLancerBtn;
      GradientButton freeLancerBtn = rootView.findViewById(id);
      if (freeLancerBtn == null) {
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

      return new ActivityClientOngoingDetailBinding((ConstraintLayout) rootView, dashText,
          eventAddress, eventDate, eventEndDate, eventId, eventName, eventRemarks, eventStatus,
          eventTime, eventTotal, eventsDetailLayout, freeLancerBtn, mainBack, topBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
