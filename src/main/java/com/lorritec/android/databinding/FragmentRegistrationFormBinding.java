/*
 * Exposes the twenty-five views of the fragment_registration_form layout as final fields, and
 * provides static factories that inflate that layout or bind an existing view tree to it. The
 * constructor does no lookups of its own: a subclass resolves every view and passes them in a
 * fixed parameter order, and the fields are assigned in that same order. Each inflate or bind
 * overload without a component forwards to the one that takes a component, supplying
 * DataBindingUtil's default. Those overloads call ViewDataBinding with
 * R.layout.fragment_registration_form.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

public abstract class FragmentRegistrationFormBinding extends ViewDataBinding {
  @NonNull
  public final Spinner ExperienceSpinner;

  @NonNull
  public final Spinner JobPositionSpinner;

  @NonNull
  public final Spinner JobTypeSpinner;

  @NonNull
  public final Spinner VaccinSpinner;

  @NonNull
  public final ImageView addHealthCardButton;

  @NonNull
  public final LinearLayout addHealthCardView;

  @NonNull
  public final ConstraintLayout addPhotoOption;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final RoundedImageView hcImageView;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radioAvailable;

  /**
   * Typed as LinearLayout rather than RadioButton, so checked state cannot be read from this field
   * directly; the same holds for radioMale.
   */
  @NonNull
  public final LinearLayout radioFemale;

  @NonNull
  public final LinearLayout radioMale;

  @NonNull
  public final RadioButton radioNotAvailable;

  @NonNull
  public final GradientButton registerButton;

  @NonNull
  public final AppCompatEditText registerCity;

  @NonNull
  public final AppCompatEditText registerDOB;

  @NonNull
  public final AppCompatEditText registerEmail;

  @NonNull
  public final AppCompatEditText registerFullName;

  @NonNull
  public final AppCompatEditText registerIDNo;

  @NonNull
  public final AppCompatEditText registerMobileNumber;

  /**
   * Typed as AppCompatTextView, unlike the AppCompatEditText used by the other register text
   * entries.
   */
  @NonNull
  public final AppCompatTextView registerNationality;

  @NonNull
  public final SpinKitView registerSpinKit;

  @NonNull
  public final RoundedImageView roundedImageView;

  /**
   * A subclass must pass arguments in exactly this order. Several share a type: four Spinners,
   * four RadioButtons and six AppCompatEditText. A swap among them would still compile yet put the
   * wrong view behind a field.
   */
  protected FragmentRegistrationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner ExperienceSpinner, Spinner JobPositionSpinner,
      Spinner JobTypeSpinner, Spinner VaccinSpinner, ImageView addHealthCardButton,
      LinearLayout addHealthCardView, ConstraintLayout addPhotoOption, CountryCodePicker countryCode,
      RoundedImageView hcImageView, RadioButton radio0, RadioButton radio1,
      RadioButton radioAvailable, LinearLayout radioFemale, LinearLayout radioMale,
      RadioButton radioNotAvailable, GradientButton registerButton,
      AppCompatEditText registerCity, AppCompatEditText registerDOB,
      AppCompatEditText registerEmail, AppCompatEditText registerFullName,
      AppCompatEditText registerIDNo, AppCompatEditText registerMobileNumber,
      AppCompatTextView registerNationality, SpinKitView registerSpinKit,
      RoundedImageView roundedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ExperienceSpinner = ExperienceSpinner;
    this.JobPositionSpinner = JobPositionSpinner;
    this.JobTypeSpinner = JobTypeSpinner;
    this.VaccinSpinner = VaccinSpinner;
    this.addHealthCardButton = addHealthCardButton;
    this.addHealthCardView = addHealthCardView;
    this.addPhotoOption = addPhotoOption;
    this.countryCode = countryCode;
    this.hcImageView = hcImageView;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radioAvailable = radioAvailable;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioNotAvailable = radioNotAvailable;
    this.registerButton = registerButton;
    this.registerCity = registerCity;
    this.registerDOB = registerDOB;
    this.registerEmail = registerEmail;
    this.registerFullName = registerFullName;
    this.registerIDNo = registerIDNo;
    this.registerMobileNumber = registerMobileNumber;
    this.registerNationality = registerNationality;
    this.registerSpinKit = registerSpinKit;
    this.roundedImageView = roundedImageView;
  }

  @NonNull
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal unchanged. If root is null nothing is attached
   * whatever attachToRoot says, because LayoutInflater needs a parent to attach to.
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationFormBinding>inflateInternal(inflater, R.layout.fragment_registration_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned root has no parent and the
   * caller must add it to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationFormBinding>inflateInternal(inflater, R.layout.fragment_registration_form, null, false, component);
  }

  public static FragmentRegistrationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library built a binding of this type for
    // R.layout.fragment_registration_form from this view.
    return (FragmentRegistrationFormBinding)bind(component, view, R.layout.fragment_registration_form);
  }
}
