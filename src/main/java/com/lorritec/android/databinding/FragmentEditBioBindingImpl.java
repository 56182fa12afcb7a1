/*
 * Concrete binding for the edit-bio layout. The constructor gathers the root FrameLayout and 22
 * id'd views into a 23-slot array, wraps the progress-bar slot in a nested ProgressBarBinding, and
 * passes everything to the parent constructor. With no variables or observed fields, the rebind
 * cycle only sets and clears one dirty flag.
 */
package com.lorritec.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorritec.android.R;

public class FragmentEditBioBindingImpl extends FragmentEditBioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so the loadingView subtree is located by id like any
        // other view.
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root, so 22 ids plus
        // the root give the 23 passed below. For example, R.id.VaccinSpinner maps to 16, and
        // bindings[16] becomes the parent's VaccinSpinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 1);
        sViewsWithIds.put(R.id.registerFullName, 2);
        sViewsWithIds.put(R.id.radio_male, 3);
        sViewsWithIds.put(R.id.radioMaleBtn, 4);
        sViewsWithIds.put(R.id.radio_female, 5);
        sViewsWithIds.put(R.id.radioFemaleBtn, 6);
        sViewsWithIds.put(R.id.registerDOB, 7);
        sViewsWithIds.put(R.id.registerNationality, 8);
        sViewsWithIds.put(R.id.registerCity, 9);
        sViewsWithIds.put(R.id.registerIDNo, 10);
        sViewsWithIds.put(R.id.radio_not_available, 11);
        sViewsWithIds.put(R.id.radio_available, 12);
        sViewsWithIds.put(R.id.add_health_card_view, 13);
        sViewsWithIds.put(R.id.add_health_card_button, 14);
        sViewsWithIds.put(R.id.hcImageView, 15);
        sViewsWithIds.put(R.id.VaccinSpinner, 16);
        sViewsWithIds.put(R.id.JobTypeSpinner, 17);
        sViewsWithIds.put(R.id.JobPositionSpinner, 18);
        sViewsWithIds.put(R.id.ExperienceSpinner, 19);
        sViewsWithIds.put(R.id.registerMobileNumber, 20);
        sViewsWithIds.put(R.id.registerEmail, 21);
        sViewsWithIds.put(R.id.registerButton, 22);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEditBioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentEditBioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slots 19, 18, 17 and
        // 16 fill ExperienceSpinner through VaccinSpinner. Slot 1 is wrapped by
        // ProgressBarBinding.bind, or passed as null when no view was found for it.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , bindings[1] != null ? com.lorritec.android.databinding.ProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (com.waspar.gradientbutton.GradientButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            );
        // Clears the root's tag, then stores this binding on the root so that a later bind of the
        // same view can return it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty flag set so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and reports it as set while storing nothing, since the layout
     * declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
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
