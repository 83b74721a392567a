/*
 * Finds all twelve panel_active views once and, on each rebind, passes the annex label with a
 * fixed key to the component's TextBinder; the other views get no bound values. A single dirty bit
 * under the instance lock connects invalidateAll, hasPendingBindings and executeBindings, while
 * setVariable and onFieldChange keep no state.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;

public class PanelActiveBindingImpl extends PanelActiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten views are found by id and placed in slots 2 to 11; slots 0 and 1, the refresh layout
        // and annex label, come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.alarm_status_indicator, 4);
        sViewsWithIds.put(R.id.alarm_status_loader, 5);
        sViewsWithIds.put(R.id.alarm_status_image_view, 6);
        sViewsWithIds.put(R.id.panel_status_text, 7);
        sViewsWithIds.put(R.id.panel_status_date, 8);
        sViewsWithIds.put(R.id.arm_button, 9);
        sViewsWithIds.put(R.id.arm_annex_button, 10);
        sViewsWithIds.put(R.id.product_lists, 11);
    }

    public PanelActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the ten id-mapped indexes plus the two tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PanelActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot, for example slot 10 becomes armAnnexButton and slot
        // 9 armButton, so the slot numbers must match the id map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.selvozo.ui.view.AlarmStatusIcon) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.selvozo.ui.controls.Slider) bindings[10]
            , (com.selvozo.ui.controls.Slider) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.selvozo.ui.panel.ProductLists) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // executeBindings reads the TextBinder through mBindingComponent, so a null component is
        // rejected now.
        this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        // Clears the lookup tags of the two views found by tag, freeing their tags for other use.
        this.annexLabel.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
    // Runs once per invalidation: the copy is 0x1 right after invalidateAll and 0 on any later
    // pass until the next one.
    if ((dirtyFlags & 0x1L) != 0) {
                this.mBindingComponent.getTextBinder().localizeText(this.annexLabel, "annex");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
