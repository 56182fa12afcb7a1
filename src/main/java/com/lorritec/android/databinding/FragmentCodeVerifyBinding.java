package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mukesh.OtpView;
import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

/**
 * Binding for R.layout.fragment_code_verify. Each public field is a view from that layout. It is
 * set once in the constructor and never reassigned.
 */
public abstract class FragmentCodeVerifyBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton VerifyButton;

  @NonNull
  public final LinearLayout bottomInfo;

  @NonNull
  public final OtpView optEdittext;

  @NonNull
  public final SpinKitView otpSpinKit;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final LinearLayout signInLinearLayout;

  /**
   * Subclasses pass the views in exactly this parameter order. Reordering parameters here without
   * changing every caller would silently swap views of the same type.
   */
  protected FragmentCodeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton VerifyButton, LinearLayout bottomInfo, OtpView optEdittext,
      SpinKitView otpSpinKit, TextView resendCode, LinearLayout signInLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VerifyButton = VerifyButton;
    this.bottomInfo = bottomInfo;
    this.optEdittext = optEdittext;
    this.otpSpinKit = otpSpinKit;
    this.resendCode = resendCode;
    this.signInLinearLayout = signInLinearLayout;
  }

  @NonNull
  public static FragmentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this and the four-argument form inflate the same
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
  public static FragmentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_code_verify under root. The result is typed as this class, so the layout
    // must belong to this binding.
    return ViewDataBinding.<FragmentCodeVerifyBinding>inflateInternal(inflater, R.layout.fragment_code_verify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached, with no parent and attachToRoot false. The caller adds the root to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentCodeVerifyBinding>inflateInternal(inflater, R.layout.fragment_code_verify, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCodeVerifyBinding bind(@NonNull View view) {
    // Same as bind(View, Object) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentCodeVerifyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build. The cast assumes view was inflated
    // from fragment_code_verify.
    return (FragmentCodeVerifyBinding)bind(bindingComponent, view, R.layout.fragment_code_verify);
  }
}
