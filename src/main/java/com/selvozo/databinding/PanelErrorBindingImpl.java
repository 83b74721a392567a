/*
 * Finds the six panel_error views once and, on each rebind, passes the logout text with a fixed
 * key to the component's TextBinder. A single dirty bit guarded by the instance lock links
 * invalidateAll, hasPendingBindings and executeBindings; setVariable and onFieldChange store
 * nothing.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;

public class PanelErrorBindingImpl extends PanelErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar, top bar, error icon and message take slots 2 to 5 by id; slots 0 and 1, the
        // refresh layout and logout text, come from binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.error_icon, 4);
        sViewsWithIds.put(R.id.error_message, 5);
    }

    public PanelErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PanelErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.selvozo.tc.ui.home.TopBar) bindings[3]
            );
        // Checked now because executeBindings reaches the TextBinder through mBindingComponent.
        this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        // Clearing the two lookup tags frees those views' tags for other use.
        this.errorRefresh.setTag(null);
        this.logoutButton.setTag(null);
        setRootTag(root);
        // Sets bit 0 and queues the first rebind, so the logout text is localized without a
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
    // Example: right after invalidateAll the copy is 0x1 and the call runs; the next pass copies 0
    // and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
                this.mBindingComponent.getTextBinder().localizeText(this.logoutButton, "logout");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
