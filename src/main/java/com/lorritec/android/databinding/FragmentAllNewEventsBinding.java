/*
 * Holds typed references to the fragment_all_new_events layout: a RecyclerView, an
 * AppCompatTextView, and loadingView, which is a nested ProgressBarBinding rather than a plain
 * view. The static inflate and bind overloads all pass this layout id to ViewDataBinding, and the
 * data binding library supplies the concrete subclass. The fields are final and are set once by
 * the constructor.
 */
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

public abstract class FragmentAllNewEventsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allEventsRecyclerview;

  /**
   * This is a binding object for an included layout, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final ProgressBarBinding loadingView;

  @NonNull
  public final AppCompatTextView noEventFound;

  /**
   * Parameter order is fixed by this signature, not by the slot order a subclass uses when it
   * finds the views.
   */
  protected FragmentAllNewEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allEventsRecyclerview, ProgressBarBinding loadingView,
      AppCompatTextView noEventFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEventsRecyclerview = allEventsRecyclerview;
    this.loadingView = loadingView;
    this.noEventFound = noEventFound;
  }

  @NonNull
  public static FragmentAllNewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllNewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters even when attachToRoot is false; only true adds the
    // view to it.
    return ViewDataBinding.<FragmentAllNewEventsBinding>inflateInternal(inflater, R.layout.fragment_all_new_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllNewEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllNewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentAllNewEventsBinding>inflateInternal(inflater, R.layout.fragment_all_new_events, null, false, component);
  }

  public static FragmentAllNewEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllNewEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_all_new_events, the layout id handed to
    // the library.
    return (FragmentAllNewEventsBinding)bind(component, view, R.layout.fragment_all_new_events);
  }
}
