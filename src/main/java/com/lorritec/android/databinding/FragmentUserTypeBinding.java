/*
 * Gives typed access to four views of the fragment_user_type layout, two LinearLayouts and two
 * GradientButtons. Static methods either inflate that layout or bind a view that is already
 * inflated. Each method without a component forwards to its overload that takes one, passing
 * DataBindingUtil's default. Those overloads call ViewDataBinding with
 * R.layout.fragment_user_type.
 */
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

public abstract class FragmentUserTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomInfo;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final GradientButton pathClient;

  @NonNull
  public final GradientButton pathStaff;

  /**
   * Views must arrive in the order bottomInfo, mainInfo, pathClient, pathStaff. Each pair shares a
   * type, so a swap within a pair still compiles.
   */
  protected FragmentUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomInfo, LinearLayout mainInfo, GradientButton pathClient,
      GradientButton pathStaff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfo = bottomInfo;
    this.mainInfo = mainInfo;
    this.pathClient = pathClient;
    this.pathStaff = pathStaff;
  }

  @NonNull
  public static FragmentUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserTypeBinding>inflateInternal(inflater, R.layout.fragment_user_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root stays detached, and attaching it is left to the caller.
    return ViewDataBinding.<FragmentUserTypeBinding>inflateInternal(inflater, R.layout.fragment_user_type, null, false, component);
  }

  public static FragmentUserTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library built a binding of this type for R.layout.fragment_user_type
    // from this view.
    return (FragmentUserTypeBinding)bind(component, view, R.layout.fragment_user_type);
  }
}
