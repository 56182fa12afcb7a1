/*
 * Abstract data-binding class for the sign-in registration layout that exposes three child views
 * as final fields. Instances come from ViewDataBinding: the inflate overloads call inflateInternal
 * with the layout resource, and bind calls the inherited bind with the same resource. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent(), while the
 * deprecated overloads take the binding component explicitly. No id lookups or missing-view checks
 * appear here; those are left to ViewDataBinding.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorritec.android.R;

public abstract class ActivitySignInRegistartionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final FrameLayout signInframe;

  /**
   * Protected so that only subclasses construct it; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected ActivitySignInRegistartionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, TextView signInText, FrameLayout signInframe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.signInText = signInText;
    this.signInframe = signInframe;
  }

  @NonNull
  public static ActivitySignInRegistartionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInRegistartionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInRegistartionBinding>inflateInternal(inflater, R.layout.activity_sign_in_registartion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInRegistartionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInRegistartionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivitySignInRegistartionBinding>inflateInternal(inflater, R.layout.activity_sign_in_registartion, null, false, component);
  }

  public static ActivitySignInRegistartionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInRegistartionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast to this class.
    return (ActivitySignInRegistartionBinding)bind(component, view, R.layout.activity_sign_in_registartion);
  }
}
