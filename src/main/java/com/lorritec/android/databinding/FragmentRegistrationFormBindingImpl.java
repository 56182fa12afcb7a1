/*
 * Concrete FragmentRegistrationFormBinding. A static table maps view ids to array slots,
 * ViewDataBinding.mapBindings fills that array by walking the inflated tree, and the private
 * constructor casts each slot and hands it to the superclass. Slot 0 holds the root FrameLayout.
 * One dirty-flag field, guarded by synchronizing on this, records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.lorritec.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorritec.android.R;

public class FragmentRegistrationFormBindingImpl extends FragmentRegistrationFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots numbered 1 to 25, with 0 kept for the root. Each
        // slot must be unique and smaller than the array length given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_photo_option, 1);
        sViewsWithIds.put(R.id.rounded_image_view, 2);
        sViewsWithIds.put(R.id.registerFullName, 3);
        sViewsWithIds.put(R.id.radio_male, 4);
        sViewsWithIds.put(R.id.radio0, 5);
        sViewsWithIds.put(R.id.radio_female, 6);
        sViewsWithIds.put(R.id.radio1, 7);
        sViewsWithIds.put(R.id.registerDOB, 8);
        sViewsWithIds.put(R.id.registerNationality, 9);
        sViewsWithIds.put(R.id.registerCity, 10);
        sViewsWithIds.put(R.id.registerIDNo, 11);
        sViewsWithIds.put(R.id.radio_not_available, 12);
        sViewsWithIds.put(R.id.radio_available, 13);
        sViewsWithIds.put(R.id.add_health_card_view, 14);
        sViewsWithIds.put(R.id.add_health_card_button, 15);
        sViewsWithIds.put(R.id.hc_imageView, 16);
        sViewsWithIds.put(R.id.VaccinSpinner, 17);
        sViewsWithIds.put(R.id.JobTypeSpinner, 18);
        sViewsWithIds.put(R.id.JobPositionSpinner, 19);
        sViewsWithIds.put(R.id.ExperienceSpinner, 20);
        sViewsWithIds.put(R.id.countryCode, 21);
        sViewsWithIds.put(R.id.registerMobileNumber, 22);
        sViewsWithIds.put(R.id.registerEmail, 23);
        sViewsWithIds.put(R.id.registerButton, 24);
        sViewsWithIds.put(R.id.register_spin_kit, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRegistrationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: 25 table entries plus slot 0. A new table entry needs this count
        // raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments pair slots with parameters by view, not by slot order. For example, the first
        // parameter, ExperienceSpinner, takes bindings[20] because R.id.ExperienceSpinner maps to
        // 20 above. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (com.waspar.gradientbutton.GradientButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // Until here the flag still holds its all-ones initial value; this sets it to 1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
