/*
 * Wraps the inflated drawer menu layout and holds typed references to eight of its child views, so
 * callers reach them without doing their own lookups. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated view
 * straight to bind. bind resolves every child by id in a fixed order and builds the instance only
 * after all are found, so no object exists with a null field. The first absent id stops binding
 * with an exception that names it, and the root must be a ScrollView because bind casts it.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;

public final class CustomDrawerMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot as its concrete
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView drawerEarnings;

  @NonNull
  public final TextView drawerEvents;

  @NonNull
  public final RelativeLayout drawerHome;

  @NonNull
  public final RelativeLayout drawerLogout;

  @NonNull
  public final TextView drawerNotifications;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView logoutIcon;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private CustomDrawerMenuBinding(@NonNull ScrollView rootView, @NonNull TextView appVersion,
      @NonNull TextView drawerEarnings, @NonNull TextView drawerEvents,
      @NonNull RelativeLayout drawerHome, @NonNull RelativeLayout drawerLogout,
      @NonNull TextView drawerNotifications, @NonNull ImageView homeIcon,
      @NonNull ImageView logoutIcon) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.drawerEarnings = drawerEarnings;
    this.drawerEvents = drawerEvents;
    this.drawerHome = drawerHome;
    this.drawerLogout = drawerLogout;
    this.drawerNotifications = drawerNotifications;
    this.homeIcon = homeIcon;
    this.logoutIcon = logoutIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from parent
    // without attaching it; attaching, when asked, is done by the next step, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDrawerMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A lookup that returns null breaks out of this block, skipping construction and landing on
    // the error path with id still holding the failed lookup.
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.drawer_earnings;
      TextView drawerEarnings = rootView.findViewById(id);
      if (drawerEarnings == null) {
        break missingId;
      }

      id = R.id.drawer_events;
      TextView drawerEvents = rootView.findViewById(id);
      if (drawerEvents == null) {
        break missingId;
      }

      id = R.id.drawer_home;
      RelativeLayout drawerHome = rootView.findViewById(id);
      if (drawerHome == null) {
        break missingId;
      }

      id = R.id.drawer_logout;
      RelativeLayout drawerLogout = rootView.findViewById(id);
      if (drawerLogout == null) {
        break missingId;
      }

      id = R.id.drawer_notifications;
      TextView drawerNotifications = rootView.findViewById(id);
      if (drawerNotifications == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.logout_icon;
      ImageView logoutIcon = rootView.findViewById(id);
      if (logoutIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new CustomDrawerMenuBinding((ScrollView) rootView, appVersion, drawerEarnings,
          drawerEvents, drawerHome, drawerLogout, drawerNotifications, homeIcon, logoutIcon);
    }
    // Example: if drawer_events is absent, appVersion and drawerEarnings were found first, id
    // holds R.id.drawer_events, and getResourceName turns it into a package:id/drawer_events style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
