package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.hbb20.CountryCodePicker;
import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

/**
 * Binding for fragment_sign_in: the phone sign-in form. loginSpinkit shows only while the login
 * request runs.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomInfo;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final SpinKitView loginSpinkit;

  @NonNull
  public final AppCompatEditText signInInput;

  @NonNull
  public final LinearLayout signInLinearLayout;

  @NonNull
  public final GradientButton sinInButton;

  @NonNull
  public final TextView startRegistration;

  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomInfo, CountryCodePicker countryCode, SpinKitView loginSpinkit,
      AppCompatEditText signInInput, LinearLayout signInLinearLayout, GradientButton sinInButton,
      TextView startRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfo = bottomInfo;
    this.countryCode = countryCode;
    this.loginSpinkit = loginSpinkit;
    this.signInInput = signInInput;
    this.signInLinearLayout = signInLinearLayout;
    this.sinInButton = sinInButton;
    this.startRegistration = startRegistration;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
