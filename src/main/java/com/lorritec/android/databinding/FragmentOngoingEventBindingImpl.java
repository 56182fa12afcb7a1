/*
 * Turns an inflated fragment_ongoing_event tree into the typed view fields of
 * FragmentOngoingEventBinding. The public constructor has mapBindings gather the root and each
 * id'd view into a 19-slot array. The private constructor then casts every slot into the base
 * constructor, whose parameter order differs from the slot order. The progress include becomes its
 * own ProgressBarBinding. With no layout variables, the dirty flag only records whether the one
 * rebind requested at construction has run.
 */
package com.lorritec.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorritec.android.R;

/**
 * Concrete binding with no variables. The progress include in slot 1 is wrapped with
 * ProgressBarBinding.bind; every other slot is a plain view.
 */
public class FragmentOngoingEventBindingImpl extends FragmentOngoingEventBinding  {

    /**
     * Null because no include is bound through the included-layouts table; slot 1 is wrapped by
     * hand in the private constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout. The 18 ids take slots 1 to 18, giving the 19 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        // The loading include is found by its id like any other view, so slot 1 holds the
        // include's root view rather than a binding.
        sViewsWithIds.put(R.id.loadingView, 1);
        sViewsWithIds.put(R.id.no_event_found, 2);
        sViewsWithIds.put(R.id.event_layout, 3);
        sViewsWithIds.put(R.id.event_id, 4);
        sViewsWithIds.put(R.id.event_name, 5);
        sViewsWithIds.put(R.id.event_address, 6);
        sViewsWithIds.put(R.id.to_location, 7);
        sViewsWithIds.put(R.id.event_date, 8);
        sViewsWithIds.put(R.id.event_time, 9);
        sViewsWithIds.put(R.id.event_price, 10);
        sViewsWithIds.put(R.id.event_total, 11);
        sViewsWithIds.put(R.id.event_status, 12);
        sViewsWithIds.put(R.id.my_tasks, 13);
        sViewsWithIds.put(R.id.event_timer, 14);
        sViewsWithIds.put(R.id.btn_check_in, 15);
        sViewsWithIds.put(R.id.btn_resume, 16);
        sViewsWithIds.put(R.id.btn_pause, 17);
        sViewsWithIds.put(R.id.btn_check_out, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOngoingEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOngoingEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched. Arguments follow the base
        // class's field order, not slot order. For the four buttons, check-in, check-out, pause
        // and resume take slots 15, 18, 17 and 16. All four casts are GradientButton, so swapping
        // two would still compile and give a field the wrong button. If mapBindings left slot 1
        // empty, loadingView receives null.
        super(bindingComponent, root, 0
            , (com.waspar.gradientbutton.GradientButton) bindings[15]
            , (com.waspar.gradientbutton.GradientButton) bindings[18]
            , (com.waspar.gradientbutton.GradientButton) bindings[17]
            , (com.waspar.gradientbutton.GradientButton) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , bindings[1] != null ? com.lorritec.android.databinding.ProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once it has served the mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it instead
        // of building a new one.
        setRootTag(root);
        // Runs last, once every field is set, and leaves one rebind pending; hasPendingBindings
        // reports true until it runs.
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
        boolean variableSet = true;
        return variableSet;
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
