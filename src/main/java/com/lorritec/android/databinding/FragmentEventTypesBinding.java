package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

/**
 * Binding for fragment_event_types. It exposes the four GradientButtons and the mainInfo
 * container.
 */
public abstract class FragmentEventTypesBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton createEvent;

  @NonNull
  public final GradientButton eventsAll;

  @NonNull
  public final GradientButton eventsNew;

  @NonNull
  public final GradientButton eventsOngoing;

  @NonNull
  public final LinearLayout mainInfo;

  /**
   * Four parameters share the GradientButton type, so subclasses must keep this exact order or the
   * buttons swap silently.
   */
  protected FragmentEventTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton createEvent, GradientButton eventsAll, GradientButton eventsNew,
      GradientButton eventsOngoing, LinearLayout mainInfo) {
    // _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.createEvent = createEvent;
    this.eventsAll = eventsAll;
    this.eventsNew = eventsNew;
    this.eventsOngoing = eventsOngoing;
    this.mainInfo = mainInfo;
  }

  @NonNull
  public static FragmentEventTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so both inflate forms produce the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentEventTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_event_types under root. The result is typed as this class, so the layout
    // must belong to it.
    return ViewDataBinding.<FragmentEventTypesBinding>inflateInternal(inflater, R.layout.fragment_event_types, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEventTypesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentEventTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached, with no parent and attachToRoot false. The caller attaches the
    // root itself.
    return ViewDataBinding.<FragmentEventTypesBinding>inflateInternal(inflater, R.layout.fragment_event_types, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEventTypesBinding bind(@NonNull View view) {
    // Same as bind(View, Object) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentEventTypesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of fragment_event_types.
    return (FragmentEventTypesBinding)bind(bindingComponent, view, R.layout.fragment_event_types);
  }
}
