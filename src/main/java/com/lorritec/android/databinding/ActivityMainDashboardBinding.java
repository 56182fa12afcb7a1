/*
 * Declares the typed view fields of the main dashboard layout for the data binding library, while
 * ActivityMainDashboardBindingImpl supplies the constructor arguments and the binding logic. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_main_dashboard,
 * and both bind overloads end in ViewDataBinding.bind for the same layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Callers can use fields such as
 * drawerLayout and the included leftDrawerMenu through this abstract type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorritec.android.R;

public abstract class ActivityMainDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNavMain;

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

  /**
   * Holds the binding of the included drawer menu rather than a view;
   * ActivityMainDashboardBindingImpl builds it with CustomDrawerMenuBinding.bind and passes null
   * when that slot is empty.
   */
  @NonNull
  public final CustomDrawerMenuBinding leftDrawerMenu;

  @NonNull
  public final ImageView mainBack;

  @NonNull
  public final TextView navDashTxt;

  @NonNull
  public final TextView navNotifTxt;

  @NonNull
  public final TextView navProfileTxt;

  @NonNull
  public final TextView navSettingsTxt;

  @NonNull
  public final LinearLayout notificationNev;

  @NonNull
  public final LinearLayout profileNav;

  /**
   * A child LinearLayout with the ID rootView, not the layout root; the root is the DrawerLayout
   * held in drawerLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsNav;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Protected, so only subclasses create instances; _localFieldCount tells the base class how many
   * observable fields to track, and the subclass passes zero.
   */
  protected ActivityMainDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavMain, ImageView burger, FrameLayout dashFrame, LinearLayout dashNav,
      TextView dashText, DrawerLayout drawerLayout, CustomDrawerMenuBinding leftDrawerMenu,
      ImageView mainBack, TextView navDashTxt, TextView navNotifTxt, TextView navProfileTxt,
      TextView navSettingsTxt, LinearLayout notificationNev, LinearLayout profileNav,
      LinearLayout rootView, LinearLayout settingsNav, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavMain = bottomNavMain;
    this.burger = burger;
    this.dashFrame = dashFrame;
    this.dashNav = dashNav;
    this.dashText = dashText;
    this.drawerLayout = drawerLayout;
    this.leftDrawerMenu = leftDrawerMenu;
    this.mainBack = mainBack;
    this.navDashTxt = navDashTxt;
    this.navNotifTxt = navNotifTxt;
    this.navProfileTxt = navProfileTxt;
    this.navSettingsTxt = navSettingsTxt;
    this.notificationNev = notificationNev;
    this.profileNav = profileNav;
    this.rootView = rootView;
    this.settingsNav = settingsNav;
    this.topBar = topBar;
  }

  /**
   * Uses the default binding component set through DataBindingUtil; the deprecated overload below
   * takes the component explicitly.
   */
  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainDashboardBinding>inflateInternal(inflater, R.layout.activity_main_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityMainDashboardBinding>inflateInternal(inflater, R.layout.activity_main_dashboard, null, false, component);
  }

  @NonNull
  public static ActivityMainDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout ID, hence the cast to this
    // type.
    return (ActivityMainDashboardBinding)bind(component, view, R.layout.activity_main_dashboard);
  }
}
