/*
 * Wraps the fragment_weekly_earnings layout, whose only view exposed here is a RecyclerView. The
 * static inflate and bind methods all route to ViewDataBinding with
 * R.layout.fragment_weekly_earnings, defaulting the component where none is given.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritec.android.R;

public abstract class FragmentWeeklyEarningsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Stores the RecyclerView already located by the caller; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentWeeklyEarningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentWeeklyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component through DataBindingUtil, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null nothing is attached, whatever attachToRoot says, because LayoutInflater
    // ignores attachToRoot without a parent.
    return ViewDataBinding.<FragmentWeeklyEarningsBinding>inflateInternal(inflater, R.layout.fragment_weekly_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeeklyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeeklyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<FragmentWeeklyEarningsBinding>inflateInternal(inflater, R.layout.fragment_weekly_earnings, null, false, component);
  }

  public static FragmentWeeklyEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeeklyEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeeklyEarningsBinding)bind(component, view, R.layout.fragment_weekly_earnings);
  }
}
