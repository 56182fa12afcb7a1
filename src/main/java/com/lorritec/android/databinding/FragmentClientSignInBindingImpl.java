/*
 * Binds a FrameLayout root holding the sign-in views, with no variables or expressions to
 * evaluate. The public constructor locates all seven id-bearing views in one mapBindings pass and
 * passes them to the base class, which exposes them as fields. mDirtyFlags is the only state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
 */
package com.lorritec.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorritec.android.R;

public class FragmentClientSignInBindingImpl extends FragmentClientSignInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the order of these puts; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.client_login_spinkit, 1);
        sViewsWithIds.put(R.id.signInLinearLayout, 2);
        sViewsWithIds.put(R.id.sign_username, 3);
        sViewsWithIds.put(R.id.sign_password, 4);
        sViewsWithIds.put(R.id.bottom_info, 5);
        sViewsWithIds.put(R.id.clientSignInButton, 6);
        sViewsWithIds.put(R.id.clientRegistration, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentClientSignInBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root plus the seven mapped ids; no included layouts are resolved
        // because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClientSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: bottom_info sits in
        // slot 5 yet comes first, and sign_username in slot 3 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.waspar.gradientbutton.GradientButton) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // Starts with a pending rebind, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit, and any non-zero value reports pending bindings.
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

    /**
     * Keeps no variables and returns true for any id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
