/*
 * Fills the name TextView of the property settings screen with the panel name of the SettingsModel
 * held in an observed LiveData. setSettings registers the LiveData in local field 0, sets dirty
 * bit 0x1 and requests a rebind. A change in the LiveData comes back through onFieldChange and
 * onChangeSettings, which set the same bit. executeBindings takes and clears the dirty bits under
 * the object lock and, if bit 0x1 or the invalidate-all bit 0x2 is set, reads the current value
 * and writes its panel name.
 */
package com.selvozo.crow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvozo.crow.BR;
import com.selvozo.crow.R;
import com.selvozo.crow.home.settings.SettingsModel;

public class PropertySettingsFragmentBindingImpl extends PropertySettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only settings_list is found by id, at slot 2; it carries no expression, so the
        // constructor never clears its tag.
        sViewsWithIds.put(R.id.settings_list, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PropertySettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the name TextView and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PropertySettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for observing the settings LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 rather than OR-ing, so a pending bit 0x1 is dropped
                // but the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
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
        if (BR.settings == variableId) {
            setSettings((LiveData<SettingsModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable LiveData<SettingsModel> Settings) {
        // Registration in slot 0 comes before the field write, so a new LiveData replaces the
        // previous one and its later updates arrive as onFieldChange(0, ...).
        updateLiveDataRegistration(0, (LiveData<?>) Settings);
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((LiveData<SettingsModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(LiveData<SettingsModel> Settings, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the bits under the lock lets a setter running during this pass
            // set fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<SettingsModel> settings = mSettings;
        String settingsPanelName = null;
        SettingsModel value = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (settings != null) {
                    // read settings.getValue()
                    value = settings.getValue();
                }


                // A null LiveData or a null value leaves settingsPanelName null, so the text is
                // set to null.
                if (value != null) {
                    // read settings.getValue().getPanelName()
                    settingsPanelName = value.getPanelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.name, settingsPanelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): null
    flag mapping end*/
}
