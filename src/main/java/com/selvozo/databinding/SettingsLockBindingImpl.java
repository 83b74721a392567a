/*
 * Concrete binding for settings_lock. It gathers eleven views into a bindings array and writes
 * localized labels, an input hint and the save button text through the component's TextBinder.
 * Five TextViews that receive text but are not exposed are kept in private fields for
 * executeBindings. Construction checks that a component was supplied and marks the binding dirty.
 * The next executeBindings clears the flags under a lock and applies all seven strings when bit 0
 * was set.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.util.TextBinder;

public class SettingsLockBindingImpl extends SettingsLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 are the views without expressions. Slots 0 to 7 are located by their tags.
        sViewsWithIds.put(R.id.autolock_slider, 8);
        sViewsWithIds.put(R.id.volume_dropdown, 9);
        sViewsWithIds.put(R.id.serial_label, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SettingsLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 is the root, 1 to 7 come from tags and 8 to 10 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[2] becomes the name field and bindings[7] becomes saveLock.
        super(bindingComponent, root, 0
            , (com.selvozo.ui.controls.Slider) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.selvozo.ui.widget.CustomArcButton) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.selvozo.ui.controls.DropDownList) bindings[9]
            );
        // Without a component, construction fails here instead of at the first getTextBinder call.
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The private TextViews are cleared of their binding tags like the public ones. They are
        // reachable only inside this class.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.saveLock.setTag(null);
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
            // The snapshot and reset happen together under the lock, so a concurrent invalidateAll
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set initially by -1 and afterwards only by invalidateAll, so the strings are
        // reapplied only at those times.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView1, "name");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView3, "automatick_lock");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView4, "lock_settings_autolock_info_text");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView5, "volume");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView6, "lock_settings_volume_info_text");
            // The key name is used twice, once as the label text of mboundView1 and once as the
            // hint of the name input.
            this.mBindingComponent.getTextBinder().localizeHint(this.name, "name");
            this.mBindingComponent.getTextBinder().localizeText(this.saveLock, "save");
        }
    }
}
