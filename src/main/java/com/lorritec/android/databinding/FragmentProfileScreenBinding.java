/*
 * Holds direct references to the two views of the fragment_profile_screen layout, a RecyclerView
 * and a RoundedImageView. It also offers static entry points that either inflate that layout or
 * attach to a view that is already inflated. Every entry point ends in a ViewDataBinding call
 * keyed by R.layout.fragment_profile_screen, so the object returned is whatever binding the data
 * binding library creates for that layout id. The constructor only stores the views handed to it.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorritec.android.R;

public abstract class FragmentProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView profileEventsRecyclerview;

  @NonNull
  public final RoundedImageView profileImage;

  /**
   * The views arrive already looked up by the caller, and _localFieldCount is passed straight to
   * ViewDataBinding, which uses it as the number of observed local fields.
   */
  protected FragmentProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView profileEventsRecyclerview, RoundedImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileEventsRecyclerview = profileEventsRecyclerview;
    this.profileImage = profileImage;
  }

  @NonNull
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileScreenBinding>inflateInternal(inflater, R.layout.fragment_profile_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileScreenBinding>inflateInternal(inflater, R.layout.fragment_profile_screen, null, false, component);
  }

  public static FragmentProfileScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileScreenBinding)bind(component, view, R.layout.fragment_profile_screen);
  }
}
