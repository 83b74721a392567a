/*
 * Binds the password-change layout's views and sets their labels and hints through the component's
 * TextBinder. mapBindings fills an 8-slot array. Slots 0 to 6 hold tagged views, and slot 7 holds
 * the loader, found by id. One dirty bit controls updates: invalidateAll sets it, and
 * executeBindings clears it and applies three texts and three hints in a single pass.
 */
package com.selvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.util.TextBinder;

public class AccountChangePasswordBindingImpl extends AccountChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the loader is looked up by id, at slot 7; every other view comes from a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_password_loader, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AccountChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: tagged views 0 to 6 plus the loader in 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters: changePassword is slot 6, the loader 7,
        // newPassword1 4, newPassword2 5 and oldPassword 2.
        super(bindingComponent, root, 0
            , (com.selvozo.ui.widget.CustomArcButton) bindings[6]
            , (com.selvozo.ui.view.Loader) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Throws here when the component is null, before executeBindings needs its TextBinder.
        ensureBindingComponentIsNotNull(TextBinder.class);
        // Tagged views have their binding tags cleared; the loader is absent from this list
        // because it was found by id.
        this.changePassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.newPassword1.setTag(null);
        this.newPassword2.setTag(null);
        this.oldPassword.setTag(null);
        // Records this binding on the root view for later lookups from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that executeBindings checks.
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
        // No layout variables exist, so every id counts as set and the value is dropped.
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
            // Read and clear under one lock, so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The button and the two TextViews get text via localizeText.
            this.mBindingComponent.getTextBinder().localizeText(this.changePassword, "done");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView1, "current_password");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView3, "new_password");
            // The edit fields get hints via localizeHint rather than text, so any text the user
            // types stays in place. One key can serve twice: current_password labels mboundView1
            // and is also oldPassword's hint.
            this.mBindingComponent.getTextBinder().localizeHint(this.newPassword1, "new_password");
            this.mBindingComponent.getTextBinder().localizeHint(this.newPassword2, "confirm_new_password");
            this.mBindingComponent.getTextBinder().localizeHint(this.oldPassword, "current_password");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
