/*
 * Builds the WizardContactsBinding fields from a 7-slot array filled by mapBindings and sets the
 * next button's localized text. Slots 0 and 1, the RelativeLayout root and the next button, are
 * found by layout tags that the constructor clears. Slots 2 to 6 come from the ids in
 * sViewsWithIds. One dirty bit drives executeBindings, and since setVariable and onFieldChange
 * change nothing, only invalidateAll sets it.
 */
package com.selvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvozo.util.TextBinder;

public class WizardContactsBindingImpl extends WizardContactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvozo.R.id.contacts_loader, 2);
        sViewsWithIds.put(com.selvozo.R.id.contacts, 3);
        sViewsWithIds.put(com.selvozo.R.id.add_text, 4);
        sViewsWithIds.put(com.selvozo.R.id.drag_list, 5);
        sViewsWithIds.put(com.selvozo.R.id.add_contact, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WizardContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WizardContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.selvozo.ui.view.Loader) bindings[2]
            , (com.woxthebox.draglistview.DragListView) bindings[5]
            , (com.selvozo.ui.widget.CustomArcButton) bindings[1]
            );
        // Throws at construction if the component cannot give the TextBinder that executeBindings
        // calls.
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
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
        // True from construction until executeBindings next clears the flag.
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
        // Taking and clearing the flags in one locked step keeps an invalidation that arrives
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mBindingComponent.getTextBinder().localizeText(this.nextButton, "next_btn");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
