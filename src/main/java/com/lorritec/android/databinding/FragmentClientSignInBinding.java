/*
 * Gives typed access to the views of the fragment_client_sign_in layout: two LinearLayout
 * containers, a SpinKitView, a TextView, a GradientButton, a ShowHidePasswordEditText and an
 * AppCompatEditText. Callers get an instance from an inflate or bind overload, each of which
 * passes this layout id to ViewDataBinding so that the data binding library builds the concrete
 * subclass. The fields are final and are set once by the constructor.
 */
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
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;
import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

public abstract class FragmentClientSignInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomInfo;

  @NonNull
  public final SpinKitView clientLoginSpinkit;

  @NonNull
  public final TextView clientRegistration;

  @NonNull
  public final GradientButton clientSignInButton;

  @NonNull
  public final LinearLayout signInLinearLayout;

  @NonNull
  public final ShowHidePasswordEditText signPassword;

  @NonNull
  public final AppCompatEditText signUsername;

  /**
   * Views arrive in the alphabetical order of the field names, which differs from the slot order
   * the subclass found them in.
   */
  protected FragmentClientSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomInfo, SpinKitView clientLoginSpinkit, TextView clientRegistration,
      GradientButton clientSignInButton, LinearLayout signInLinearLayout,
      ShowHidePasswordEditText signPassword, AppCompatEditText signUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfo = bottomInfo;
    this.clientLoginSpinkit = clientLoginSpinkit;
    this.clientRegistration = clientRegistration;
    this.clientSignInButton = clientSignInButton;
    this.signInLinearLayout = signInLinearLayout;
    this.signPassword = signPassword;
    this.signUsername = signUsername;
  }

  @NonNull
  public static FragmentClientSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters; with true, the new
    // view is added to it.
    return ViewDataBinding.<FragmentClientSignInBinding>inflateInternal(inflater, R.layout.fragment_client_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentClientSignInBinding>inflateInternal(inflater, R.layout.fragment_client_sign_in, null, false, component);
  }

  public static FragmentClientSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_client_sign_in, the layout id passed to
    // the library.
    return (FragmentClientSignInBinding)bind(component, view, R.layout.fragment_client_sign_in);
  }
}
