/*
 * Finds the three panel_activate views once and, on each rebind, passes the status text with a
 * fixed key to the component's TextBinder. A single dirty bit guarded by the instance lock links
 * invalidateAll, hasPendingBindings and executeBindings; setVariable and onFieldChange keep no
 * state.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;

public class PanelActivateBindingImpl extends PanelActivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only activate_panel_loader is found by id, in slot 2; slots 0 and 1 come from binding
        // tags on the refresh layout and status view.
        sViewsWithIds.put(R.id.activate_panel_loader, 2);
    }

    public PanelActivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PanelActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvozo.ui.view.Loader) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Required up front because executeBindings reads the TextBinder through
        // mBindingComponent.
        this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        this.activateRefresh.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Sets bit 0 and queues the first rebind, so the status text is localized without any
        // further call.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    // Only bit 0 exists: 0x1 runs the call once, and the reset above means the next pass sees 0
    // and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
                this.mBindingComponent.getTextBinder().localizeText(this.status, "activating_alarm_system");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
