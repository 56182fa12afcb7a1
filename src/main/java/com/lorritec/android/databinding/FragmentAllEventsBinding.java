/*
 * Exposes the tab layout and view pager of the fragment_all_events layout as typed fields, and
 * offers static ways to obtain a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * library's bind for an existing view. The concrete subclass is therefore picked by the data
 * binding library and is never constructed here.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorritec.android.R;

public abstract class FragmentAllEventsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout allEventsTabLayout;

  @NonNull
  public final ViewPager allEventsViewPager;

  /**
   * The views arrive already located; _localFieldCount is the number of observable fields a
   * subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected FragmentAllEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout allEventsTabLayout, ViewPager allEventsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEventsTabLayout = allEventsTabLayout;
    this.allEventsViewPager = allEventsViewPager;
  }

  @NonNull
  public static FragmentAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to it.
    return ViewDataBinding.<FragmentAllEventsBinding>inflateInternal(inflater, R.layout.fragment_all_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllEventsBinding>inflateInternal(inflater, R.layout.fragment_all_events, null, false, component);
  }

  public static FragmentAllEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view was inflated from
    // fragment_all_events.
    return (FragmentAllEventsBinding)bind(component, view, R.layout.fragment_all_events);
  }
}
