/*
 * Binds the notification_item_view layout to typed fields. The layout is a LinearLayout row with
 * sender, description and time texts, a ConstraintLayout, and two images. inflate builds the view
 * tree and hands it to bind. bind checks six required children one by one and builds an instance
 * only when every one is found, so the fields never hold null. The binding keeps the views it was
 * built from and does no further lookups after construction.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;

public final class NotificationItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView decrTxt;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ConstraintLayout profileIconView;

  @NonNull
  public final TextView senderTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final ImageView yellowAlert;

  private NotificationItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView decrTxt,
      @NonNull ImageView profileIcon, @NonNull ConstraintLayout profileIconView,
      @NonNull TextView senderTxt, @NonNull TextView timeTxt, @NonNull ImageView yellowAlert) {
    this.rootView = rootView;
    this.decrTxt = decrTxt;
    this.profileIcon = profileIcon;
    this.profileIconView = profileIconView;
    this.senderTxt = senderTxt;
    this.timeTxt = timeTxt;
    this.yellowAlert = yellowAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload leaves the view detached with no parent, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  public static NotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true, the non-null parent receives the
    // view through addView below.
    View root = inflater.inflate(R.layout.notification_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemViewBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups share the single id variable, and whichever find returns null first stops
    // the chain. If decr_txt and profile_icon exist but profile_icon_view does not, id ends as
    // R.id.profile_icon_view, and sender_txt, time_txt and yellow_alert are never searched.
    missingId: {
      id = R.id.decr_txt;
      TextView decrTxt = rootView.findViewById(id);
      if (decrTxt == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = rootView.findViewById(id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon_view;
      // findViewById searches the whole subtree under rootView, so a required view need not be a
      // direct child of the root.
      ConstraintLayout profileIconView = rootView.findViewById(id);
      if (profileIconView == null) {
        break missingId;
      }

      id = R.id.sender_txt;
      TextView senderTxt = rootView.findViewById(id);
      if (senderTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.yellow_alert;
      ImageView yellowAlert = rootView.findViewById(id);
      if (yellowAlert == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new NotificationItemViewBinding((LinearLayout) rootView, decrTxt, profileIcon,
          profileIconView, senderTxt, timeTxt, yellowAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
