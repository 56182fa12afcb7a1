package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

/**
 * Binding for fragment_ongoing_event: the staff member's current event with its check-in, pause,
 * resume and check-out buttons. Four parameters share the GradientButton type, so subclasses must
 * keep this exact order.
 */
public abstract class FragmentOngoingEventBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton btnCheckIn;

  @NonNull
  public final GradientButton btnCheckOut;

  @NonNull
  public final GradientButton btnPause;

  @NonNull
  public final GradientButton btnResume;

  @NonNull
  public final TextView eventAddress;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventId;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventPrice;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final AppCompatTextView eventTimer;

  @NonNull
  public final TextView eventTotal;

  @NonNull
  public final ProgressBarBinding loadingView;

  @NonNull
  public final AppCompatTextView myTasks;

  @NonNull
  public final AppCompatTextView noEventFound;

  @NonNull
  public final AppCompatImageView toLocation;

  protected FragmentOngoingEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton btnCheckIn, GradientButton btnCheckOut, GradientButton btnPause,
      GradientButton btnResume, TextView eventAddress, TextView eventDate, TextView eventId,
      LinearLayout eventLayout, TextView eventName, TextView eventPrice, TextView eventStatus,
      TextView eventTime, AppCompatTextView eventTimer, TextView eventTotal,
      ProgressBarBinding loadingView, AppCompatTextView myTasks, AppCompatTextView noEventFound,
      AppCompatImageView toLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckIn = btnCheckIn;
    this.btnCheckOut = btnCheckOut;
    this.btnPause = btnPause;
    this.btnResume = btnResume;
    this.eventAddress = eventAddress;
    this.eventDate = eventDate;
    this.eventId = eventId;
    this.eventLayout = eventLayout;
    this.eventName = eventName;
    this.eventPrice = eventPrice;
    this.eventStatus = eventStatus;
    this.eventTime = eventTime;
    this.eventTimer = eventTimer;
    this.eventTotal = eventTotal;
    this.loadingView = loadingView;
    this.myTasks = myTasks;
    this.noEventFound = noEventFound;
    this.toLocation = toLocation;
  }

  @NonNull
  public static FragmentOngoingEventBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentOngoingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOngoingEventBinding>inflateInternal(inflater, R.layout.fragment_ongoing_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOngoingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentOngoingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOngoingEventBinding>inflateInternal(inflater, R.layout.fragment_ongoing_event, null, false, component);
  }

  @NonNull
  public static FragmentOngoingEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentOngoingEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOngoingEventBinding)bind(component, view, R.layout.fragment_ongoing_event);
  }
}
