/*
 * Implements the dashboard binding for a layout with no binding variables or expressions. The
 * constructor has mapBindings scan the root for the IDs in sViewsWithIds, filling a 17-slot array
 * in which slot 0 is the root and slots 1 to 16 hold the mapped views. It then passes the slots,
 * cast to their types, to the abstract base. Dirty flags track pending work: invalidateAll sets
 * one bit and requests a rebind, and executeBindings only clears it, since there is nothing to
 * apply.
 */
package com.lorritec.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorritec.android.R;

public class ActivityMainDashboardBindingImpl extends ActivityMainDashboardBinding  {

    /**
     * No includes are declared to mapBindings; leftDrawerMenu is still reached as an ID-mapped
     * view in slot 1 and is bound separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. The slot numbers must match the
        // indexes the private constructor reads: for example, R.id.burger goes to slot 5, which
        // becomes the burger argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftDrawerMenu, 1);
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.main_back, 4);
        sViewsWithIds.put(R.id.burger, 5);
        sViewsWithIds.put(R.id.dashText, 6);
        sViewsWithIds.put(R.id.dashFrame, 7);
        sViewsWithIds.put(R.id.bottom_nav_main, 8);
        sViewsWithIds.put(R.id.profileNav, 9);
        sViewsWithIds.put(R.id.nav_profile_txt, 10);
        sViewsWithIds.put(R.id.dashNav, 11);
        sViewsWithIds.put(R.id.nav_dash_txt, 12);
        sViewsWithIds.put(R.id.notificationNev, 13);
        sViewsWithIds.put(R.id.nav_notif_txt, 14);
        sViewsWithIds.put(R.id.settingsNav, 15);
        sViewsWithIds.put(R.id.nav_settings_txt, 16);
    }

    public ActivityMainDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus 16 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. bindings[0] is the root
        // cast to DrawerLayout, and slot 1 is wrapped with CustomDrawerMenuBinding.bind, or passed
        // as null when no view was found there. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , bindings[1] != null ? com.lorritec.android.databinding.CustomDrawerMenuBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the plain tag on the root; setRootTag then records this binding on the root so it
        // can be found from the view later.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass and replaces the all-bits initial value of mDirtyFlags
        // with 0x1, since field initializers run right after super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings, so flag reads and
        // writes stay consistent.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, which in practice is 0x1 after invalidateAll, means
            // executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable IDs are handled; the method stores nothing and returns true for any input.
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

    /**
     * Non-zero means bindings are pending; the constructor's invalidateAll overwrites this value
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
