package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritec.android.R;

/**
 * Binding for fragment_new_events. loadingView is the nested ProgressBarBinding of the included
 * progress bar, not a plain view.
 */
public abstract class FragmentNewEventsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBarBinding loadingView;

  @NonNull
  public final RecyclerView newEventsRecyclerview;

  @NonNull
  public final AppCompatTextView noEventFound;

  protected FragmentNewEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBarBinding loadingView, RecyclerView newEventsRecyclerview,
      AppCompatTextView noEventFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.newEventsRecyclerview = newEventsRecyclerview;
    this.noEventFound = noEventFound;
  }

  @NonNull
  public static FragmentNewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentNewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewEventsBinding>inflateInternal(inflater, R.layout.fragment_new_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentNewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewEventsBinding>inflateInternal(inflater, R.layout.fragment_new_events, null, false, component);
  }

  @NonNull
  public static FragmentNewEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentNewEventsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewEventsBinding)bind(component, view, R.layout.fragment_new_events);
  }
}
