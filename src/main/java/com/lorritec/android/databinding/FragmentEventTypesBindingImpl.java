/*
 * Ties the dashboard menu layout to its binding. mapBindings resolves six slots, and the
 * constructor passes slots 1 to 5 to the parent in its parameter order, not slot order. The root
 * stays in mboundView0. A single dirty bit tracks whether the empty binding pass is still pending.
 */
package com.lorritec.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorritec.android.R;

/**
 * Concrete binding with no variables. It only resolves the dashboard menu buttons.
 */
public class FragmentEventTypesBindingImpl extends FragmentEventTypesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout. The menu container takes slot 1 and its four buttons slots 2
        // to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_info, 1);
        sViewsWithIds.put(R.id.events_new, 2);
        sViewsWithIds.put(R.id.events_ongoing, 3);
        sViewsWithIds.put(R.id.events_all, 4);
        sViewsWithIds.put(R.id.create_event, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEventTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five ids, giving indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEventTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the buttons in field-name order, so the slots go in as 5, 4, 2, 3, then
        // 1. For example, create_event sits in slot 5 yet is the first parameter, and main_info in
        // slot 1 is last. A wrong slot here would cast the LinearLayout as a GradientButton and
        // throw.
        super(bindingComponent, root, 0
            , (com.waspar.gradientbutton.GradientButton) bindings[5]
            , (com.waspar.gradientbutton.GradientButton) bindings[4]
            , (com.waspar.gradientbutton.GradientButton) bindings[2]
            , (com.waspar.gradientbutton.GradientButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, leaving just 0x1 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag first, then requestRebind, so a caller asking hasPendingBindings in between
                // already sees true.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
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
            // No expressions to evaluate; clearing the flag under the lock is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
