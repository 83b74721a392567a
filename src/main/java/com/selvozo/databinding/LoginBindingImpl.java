/*
 * Finds the login views once, clears their lookup tags and, on each rebind, hands views with fixed
 * keys to the component's TextBinder: two get text keys and the two input fields get hint keys.
 * One dirty bit, read and written under the instance lock, ties invalidateAll, hasPendingBindings
 * and executeBindings together. Invalidation sets the bit and execution consumes it, while
 * setVariable and onFieldChange change no state.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain ids go to fixed slots, logo to 5 and login_loader to 6; slots 0 to 4
        // are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.login_loader, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one more than the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.selvozo.ui.widget.CustomArcButton) bindings[3]
            , (com.selvozo.ui.view.Loader) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // executeBindings dereferences mBindingComponent, so a missing component fails here
        // instead of on the first rebind.
        this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        // Clearing the tags that located slots 0 to 4 leaves each view's tag free for other use.
        this.forgotButton.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.username.setTag(null);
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
    // Example: after invalidateAll the copy is 0x1, so the four calls run and the field is left at
    // 0; a later call without invalidation copies 0 and skips them.
    if ((dirtyFlags & 0x1L) != 0) {
                this.mBindingComponent.getTextBinder().localizeText(this.forgotButton, "forgot_password");
                this.mBindingComponent.getTextBinder().localizeText(this.loginButton, "log_in");
            this.mBindingComponent.getTextBinder().localizeHint(this.password, "password");
            this.mBindingComponent.getTextBinder().localizeHint(this.username, "email");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
