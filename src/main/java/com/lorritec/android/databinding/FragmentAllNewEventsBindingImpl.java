/*
 * Binds a FrameLayout root that holds a RecyclerView, a text view and an included progress layout,
 * with no variables or expressions. The public constructor collects the views once with
 * mapBindings, wraps the included layout's root in its own ProgressBarBinding, and hands
 * everything to the base class. Rebinding state is the single mDirtyFlags value: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each holding the instance
 * lock.
 */
package com.lorritec.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorritec.android.R;

public class FragmentAllNewEventsBindingImpl extends FragmentAllNewEventsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the progress layout, slot 2 the text view and slot 3 the RecyclerView; slot 0
        // stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 1);
        sViewsWithIds.put(R.id.noEventFound, 2);
        sViewsWithIds.put(R.id.all_events_recyclerview, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAllNewEventsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAllNewEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the RecyclerView first, so slot 3 is passed before slots 1
        // and 2; slot 1 becomes a ProgressBarBinding only when a view was found there, otherwise
        // null is passed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[1] != null ? com.lorritec.android.databinding.ProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; 1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
