/*
 * Binds the add-admin form layout to localized strings. The public constructor has mapBindings
 * gather ten views into an array: slots 0 to 8 come from binding tags and slot 9, the loader,
 * comes from its id. The private constructor passes the base-class views up and keeps the untyped
 * text views in mboundView fields, then calls invalidateAll to set the single dirty bit and
 * schedule executeBindings. That pass clears the bit and sends each view, with a string key, to
 * the component's TextBinder. The three inputs get hints and the other views get text. No
 * variables or observable fields are tracked, so after construction only invalidateAll sets the
 * dirty bit again.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.R;
import com.selvozo.ui.view.Loader;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.util.TextBinder;

public class ScheduledAddAdminBindingImpl extends ScheduledAddAdminBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The loader has no binding expression, so mapBindings finds it by id and stores it in
        // slot 9. The array size given to mapBindings must therefore be at least 10.
        sViewsWithIds.put(R.id.invite_admin_loader, 9);
    }

    /**
     * Starts with every bit set. executeBindings reads only bit 0x1, and the constructor's
     * invalidateAll call resets the field to exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView5;
    private final TextView mboundView7;

    public ScheduledAddAdminBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the bindings array size: indices 0 to 8 come from tagged views in the layout
        // and index 9 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScheduledAddAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The casts follow the base constructor's parameter order. Swapping indices would hand a
        // view to the wrong field or throw a ClassCastException. The 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0, (CustomArcButton) bindings[8], (TextInputEditText) bindings[3], (TextView) bindings[1], (Loader) bindings[9], (TextInputEditText) bindings[4], (TextInputEditText) bindings[6]
        );

        // Fails at construction when no DataBindingComponent was supplied, instead of with a null
        // dereference later, when executeBindings calls getTextBinder on it.
        this.ensureBindingComponentIsNotNull(TextBinder.class);
        // Clears the binding tags the layout placed on these views, now that mapBindings has read
        // them.
        this.doneButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.heading.setTag(null);
        this.lastNameInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.phoneInput.setTag(null);
        // Tags the root as belonging to this binding, so the library can look up the binding from
        // the root view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holds the same lock that executeBindings uses to read and clear the flags, because a
        // rebind can run while this is called.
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
        // Reports any variable as handled without storing it, so nothing set through here changes
        // what executeBindings writes.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. An invalidateAll that arrives while
            // views are being updated sets the bit again and causes another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is in use, so a pass either rewrites all eight views or, when the flags
        // were already 0, does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.doneButton, "done");
            this.mBindingComponent.getTextBinder().localizeHint(this.firstNameInput, "firstname");
            this.mBindingComponent.getTextBinder().localizeText(this.heading, "add_admin_infotext");
            this.mBindingComponent.getTextBinder().localizeHint(this.lastNameInput, "lastname");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView2, "name");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView5, "mobile_phone");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView7, "add_admin_infotext_2");
            // The phone input's hint uses the same key, mobile_phone, that mboundView5 uses as its
            // label text.
            this.mBindingComponent.getTextBinder().localizeHint(this.phoneInput, "mobile_phone");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and there is never a change
        // to handle.
        return false;
    }
}
