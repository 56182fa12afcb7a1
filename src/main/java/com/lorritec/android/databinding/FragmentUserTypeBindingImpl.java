/*
 * Resolves the inflated user-type tree into FragmentUserTypeBinding's two containers and its staff
 * and client buttons. mapBindings fills five slots from the root and four ids. The private
 * constructor reorders them for the base constructor: bottom container, main container, client
 * button, staff button. With no variables, the only state is the dirty flag, set at construction
 * and cleared by the first executeBindings.
 */
package com.lorritec.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorritec.android.R;

/**
 * Concrete binding with no variables. It only resolves the two containers and the staff and
 * client buttons.
 */
public class FragmentUserTypeBindingImpl extends FragmentUserTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout. The four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_info, 1);
        sViewsWithIds.put(R.id.bottom_info, 2);
        sViewsWithIds.put(R.id.path_staff, 3);
        sViewsWithIds.put(R.id.path_client, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds but argument order follows the base class, so slot 4,
        // the client path, comes before slot 3, the staff path. Both casts are GradientButton, so
        // a swap would still compile and hand each field the other's view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.waspar.gradientbutton.GradientButton) bindings[4]
            , (com.waspar.gradientbutton.GradientButton) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than 0 marks a rebind as due; requestRebind then schedules it.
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
