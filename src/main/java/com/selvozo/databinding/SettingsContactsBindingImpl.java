/*
 * Concrete binding for settings_contacts. It finds the root and the eighteen views listed in
 * sViewsWithIds in one pass over the view tree, then passes them to the abstract parent's
 * constructor. The layout has no binding expressions, so the dirty flag only records that a rebind
 * was requested, and executeBindings merely clears it. Construction ends with invalidateAll, which
 * sets the single dirty bit and schedules that rebind.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;

public class SettingsContactsBindingImpl extends SettingsContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent from the map
        // because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.contact_loader, 2);
        sViewsWithIds.put(R.id.contact_list, 3);
        sViewsWithIds.put(R.id.important_label, 4);
        sViewsWithIds.put(R.id.residents_label, 5);
        sViewsWithIds.put(R.id.residents_list, 6);
        sViewsWithIds.put(R.id.neighbours_label, 7);
        sViewsWithIds.put(R.id.neighbours_list, 8);
        sViewsWithIds.put(R.id.ice_label, 9);
        sViewsWithIds.put(R.id.ice_list, 10);
        sViewsWithIds.put(R.id.fab_menu, 11);
        sViewsWithIds.put(R.id.add_resident, 12);
        sViewsWithIds.put(R.id.add_resident_text, 13);
        sViewsWithIds.put(R.id.add_neighbor, 14);
        sViewsWithIds.put(R.id.add_neighbor_text, 15);
        sViewsWithIds.put(R.id.add_other, 16);
        sViewsWithIds.put(R.id.add_other_text, 17);
        sViewsWithIds.put(R.id.fab, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * 19 slots cover indices 0 through 18, the root plus the eighteen ids. For example, R.id.fab
     * maps to 18, and bindings[18] becomes the fab field.
     */
    public SettingsContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingsContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters follow field-name order rather than slot order, so each argument
        // names its slot explicitly. The leading 0 is localFieldCount, because nothing here is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[3]
            , (com.selvozo.ui.view.Loader) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.woxthebox.draglistview.DragListView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.woxthebox.draglistview.DragListView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.woxthebox.draglistview.DragListView) bindings[6]
            , (com.selvozo.ui.controls.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the same lock that hasPendingBindings and executeBindings use, so a request
        // and a reset cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested and not yet run. The initial -1 also counts as
            // pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, yet every id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
}
