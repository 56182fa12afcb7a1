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

/**
 * Binding for fragment_daily_earnings. It exposes only the RecyclerView and has the same inflate
 * and bind entry points as the other layouts.
 */
public abstract class FragmentDailyEarningsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount goes straight to ViewDataBinding. recyclerview is final and set only here.
   */
  protected FragmentDailyEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentDailyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so both inflate forms produce the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDailyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_daily_earnings under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<FragmentDailyEarningsBinding>inflateInternal(inflater, R.layout.fragment_daily_earnings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDailyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDailyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentDailyEarningsBinding>inflateInternal(inflater, R.layout.fragment_daily_earnings, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDailyEarningsBinding bind(@NonNull View view) {
    // Same as bind(View, Object) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentDailyEarningsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of fragment_daily_earnings.
    return (FragmentDailyEarningsBinding)bind(bindingComponent, view, R.layout.fragment_daily_earnings);
  }
}
