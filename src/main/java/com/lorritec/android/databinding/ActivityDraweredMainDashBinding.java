/*
 * Binds the drawer dashboard layout. inflate builds R.layout.activity_drawered_main_dash and
 * passes the root to bind, which requires the root to be a DrawerLayout and looks up eleven child
 * views by ID. The drawer root is stored twice: privately as rootDrawer for getRoot, and publicly
 * as drawerLayout, so both fields name the same object. Binding stops with an exception naming the
 * first child ID it cannot find.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.lorritec.android.R;

/**
 * Every view field is final and filled once by bind, so the binding stays tied to the tree it was
 * created from.
 */
public final class ActivityDraweredMainDashBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootDrawer;

  @NonNull
  public final ImageView burger;

  @NonNull
  public final FrameLayout dashFrame;

  @NonNull
  public final LinearLayout dashNav;

  @NonNull
  public final TextView dashText;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView mainBack;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout notificationNev;

  @NonNull
  public final LinearLayout profileNav;

  /**
   * Unlike in the other bindings, rootView here is a child LinearLayout with the ID rootView, not
   * the root of the tree; getRoot returns the DrawerLayout instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsNav;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * bind passes the same DrawerLayout reference as both rootDrawer and drawerLayout.
   */
  private ActivityDraweredMainDashBinding(@NonNull DrawerLayout rootDrawer,
      @NonNull ImageView burger, @NonNull FrameLayout dashFrame, @NonNull LinearLayout dashNav,
      @NonNull TextView dashText, @NonNull DrawerLayout drawerLayout, @NonNull ImageView mainBack,
      @NonNull NavigationView navView, @NonNull LinearLayout notificationNev,
      @NonNull LinearLayout profileNav, @NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsNav, @NonNull RelativeLayout topBar) {
    this.rootDrawer = rootDrawer;
    this.burger = burger;
    this.dashFrame = dashFrame;
    this.dashNav = dashNav;
    this.dashText = dashText;
    this.drawerLayout = drawerLayout;
    this.mainBack = mainBack;
    this.navView = navView;
    this.notificationNev = notificationNev;
    this.profileNav = profileNav;
    this.rootView = rootView;
    this.settingsNav = settingsNav;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootDrawer;
  }

  @NonNull
  public static ActivityDraweredMainDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraweredMainDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.activity_drawered_main_dash, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraweredMainDashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.burger;
      ImageView burger = rootView.findViewById(id);
      if (burger == null) {
        break missingId;
      }

      id = R.id.dashFrame;
      FrameLayout dashFrame = rootView.findViewById(id);
      if (dashFrame == null) {
        break missingId;
      }

      id = R.id.dashNav;
      LinearLayout dashNav = rootView.findViewById(id);
      if (dashNav == null) {
        break missingId;
      }

      id = R.id.dashText;
      TextView dashText = rootView.findViewById(id);
      if (dashText == null) {
        break missingId;
      }

      // There is no lookup here because the drawer is the root itself. The cast throws
      // ClassCastException if the root is another type, and id keeps R.id.dashText until the next
      // step.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // This layout uses the ID main_back, while the other layouts in the package use mainBack, so
      // the same field name maps to different IDs.
      id = R.id.main_back;
      ImageView mainBack = rootView.findViewById(id);
      if (mainBack == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notificationNev;
      LinearLayout notificationNev = rootView.findViewById(id);
      if (notificationNev == null) {
        break missingId;
      }

      id = R.id.profileNav;
      LinearLayout profileNav = rootView.findViewById(id);
      if (profileNav == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this child apart from the parameter rootView, which is the
      // drawer root; the child is what fills the public rootView field.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.settingsNav;
      LinearLayout settingsNav = rootView.findViewById(id);
      if (settingsNav == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityDraweredMainDashBinding((DrawerLayout) rootView, burger, dashFrame,
          dashNav, dashText, drawerLayout, mainBack, navView, notificationNev, profileNav, rootView_,
          settingsNav, topBar);
    }
    // Reached only through a break, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
