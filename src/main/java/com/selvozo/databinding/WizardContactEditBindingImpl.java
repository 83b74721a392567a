/*
 * Fills the WizardContactEditBinding fields from the inflated tree and applies localized texts and
 * hints once per invalidation. mapBindings collects 19 views into an array. Slots 0 to 10 are
 * found by their layout tags, which the constructor then clears, and slots 11 to 18 by the ids in
 * sViewsWithIds. invalidateAll sets the single dirty bit and schedules a rebind. executeBindings
 * clears that bit and sends each view and its key to the component's TextBinder. setVariable and
 * onFieldChange change nothing, so nothing but invalidateAll sets the dirty bit.
 */
package com.selvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvozo.util.TextBinder;

public class WizardContactEditBindingImpl extends WizardContactEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that get no localized text to their slot in the array. Each slot must
        // fit under the 19 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvozo.R.id.home_row, 11);
        sViewsWithIds.put(com.selvozo.R.id.delete_home, 12);
        sViewsWithIds.put(com.selvozo.R.id.mobile_row, 13);
        sViewsWithIds.put(com.selvozo.R.id.delete_mobile, 14);
        sViewsWithIds.put(com.selvozo.R.id.work_row, 15);
        sViewsWithIds.put(com.selvozo.R.id.delete_work, 16);
        sViewsWithIds.put(com.selvozo.R.id.add_button, 17);
        sViewsWithIds.put(com.selvozo.R.id.save_contact_loader, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    public WizardContactEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index 0 to 18 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WizardContactEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 declares no observable local fields. The casts pick slots by index, so a slot holding
        // another view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.selvozo.ui.widget.CustomArcButton) bindings[9]
            , (com.selvozo.ui.view.Loader) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Fails early when no component with a TextBinder was supplied, since executeBindings
        // calls getTextBinder on it.
        ensureBindingComponentIsNotNull(TextBinder.class);
        // Clears the tags mapBindings used to find the tagged views, leaving setTag free for app
        // code.
        this.deleteButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.homeInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mobileInput.setTag(null);
        this.saveContact.setTag(null);
        this.workInput.setTag(null);
        // Stores this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag executeBindings checks; it replaces the all-ones initial
                // value.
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
        // Accepts every id and stores nothing, returning true regardless.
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
            // Reading and zeroing under the lock means an invalidateAll during this pass sets a
            // fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mBindingComponent.getTextBinder().localizeText(this.deleteButton, "delete");
            mBindingComponent.getTextBinder().localizeHint(this.firstNameInput, "firstname");
            mBindingComponent.getTextBinder().localizeHint(this.homeInput, "home");
            mBindingComponent.getTextBinder().localizeHint(this.lastNameInput, "lastname");
            mBindingComponent.getTextBinder().localizeText(this.mboundView1, "name");
            mBindingComponent.getTextBinder().localizeText(this.mboundView4, "phone_numbers");
            mBindingComponent.getTextBinder().localizeText(this.mboundView8, "add_phone");
            mBindingComponent.getTextBinder().localizeHint(this.mobileInput, "mobile");
            mBindingComponent.getTextBinder().localizeText(this.saveContact, "done");
            mBindingComponent.getTextBinder().localizeHint(this.workInput, "work");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
