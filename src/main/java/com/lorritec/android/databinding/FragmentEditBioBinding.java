/*
 * Holds typed references to the edit-bio form's views: spinners, text fields, radio buttons with
 * their containers, a health-card image area, a gradient submit button and a nested progress-bar
 * binding. The static inflate and bind methods pass the layout resource to the data binding
 * library, which builds the concrete subclass and fills these fields through the protected
 * constructor. Overloads that take no binding component use the library's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

public abstract class FragmentEditBioBinding extends ViewDataBinding {
  /**
   * Nothing in this class sets an adapter or a selection on these four spinners.
   */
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
  public final RoundedImageView hcImageView;

  /**
   * Exposed as a nested ProgressBarBinding built over that part of the tree, so its inner views
   * are reached through this object rather than directly.
   */
  @NonNull
  public final ProgressBarBinding loadingView;

  @NonNull
  public final RadioButton radioAvailable;

  /**
   * radioFemale and radioMale are LinearLayout containers. The selectable buttons themselves are
   * radioFemaleBtn and radioMaleBtn.
   */
  @NonNull
  public final LinearLayout radioFemale;

  @NonNull
  public final RadioButton radioFemaleBtn;

  @NonNull
  public final LinearLayout radioMale;

  @NonNull
  public final RadioButton radioMaleBtn;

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

  @NonNull
  public final AppCompatEditText registerNationality;

  /**
   * The subclass passes views by position, so changing this parameter order without changing the
   * subclass would put views in the wrong fields or fail its casts. Several parameters share a
   * type, so a swap among them would not even fail a cast.
   */
  protected FragmentEditBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner ExperienceSpinner, Spinner JobPositionSpinner, Spinner JobTypeSpinner,
      Spinner VaccinSpinner, ImageView addHealthCardButton, LinearLayout addHealthCardView,
      RoundedImageView hcImageView, ProgressBarBinding loadingView, RadioButton radioAvailable,
      LinearLayout radioFemale, RadioButton radioFemaleBtn, LinearLayout radioMale,
      RadioButton radioMaleBtn, RadioButton radioNotAvailable, GradientButton registerButton,
      AppCompatEditText registerCity, AppCompatEditText registerDOB, AppCompatEditText registerEmail,
      AppCompatEditText registerFullName, AppCompatEditText registerIDNo,
      AppCompatEditText registerMobileNumber, AppCompatEditText registerNationality) {
    // The concrete subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ExperienceSpinner = ExperienceSpinner;
    this.JobPositionSpinner = JobPositionSpinner;
    this.JobTypeSpinner = JobTypeSpinner;
    this.VaccinSpinner = VaccinSpinner;
    this.addHealthCardButton = addHealthCardButton;
    this.addHealthCardView = addHealthCardView;
    this.hcImageView = hcImageView;
    this.loadingView = loadingView;
    this.radioAvailable = radioAvailable;
    this.radioFemale = radioFemale;
    this.radioFemaleBtn = radioFemaleBtn;
    this.radioMale = radioMale;
    this.radioMaleBtn = radioMaleBtn;
    this.radioNotAvailable = radioNotAvailable;
    this.registerButton = registerButton;
    this.registerCity = registerCity;
    this.registerDOB = registerDOB;
    this.registerEmail = registerEmail;
    this.registerFullName = registerFullName;
    this.registerIDNo = registerIDNo;
    this.registerMobileNumber = registerMobileNumber;
    this.registerNationality = registerNationality;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding the library creates for it, cast
    // to this type.
    return ViewDataBinding.<FragmentEditBioBinding>inflateInternal(inflater, R.layout.fragment_edit_bio, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEditBioBinding>inflateInternal(inflater, R.layout.fragment_edit_bio, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from the edit-bio layout. The layout id tells the library
   * which binding class to build, so a view from any other layout cannot be bound this way.
   */
  @NonNull
  public static FragmentEditBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the androidx.databinding library to pass DataBindingComponent.
   *
   *@deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentEditBioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentEditBioBinding)bind(bindingComponent, view, R.layout.fragment_edit_bio);
  }
}
