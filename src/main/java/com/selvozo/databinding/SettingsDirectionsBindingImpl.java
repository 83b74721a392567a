/*
 * Concrete binding for settings_directions. It collects six views into a bindings array and sets
 * localized hint and button text through the binding component's TextBinder. Construction requires
 * a component that can supply a TextBinder, then marks the binding dirty. The next executeBindings
 * reads and clears the dirty flags under a lock and, when bit 0 was set, applies the localized
 * strings.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.util.TextBinder;

public class SettingsDirectionsBindingImpl extends SettingsDirectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are mapped by id, to slots 3 to 5. Slots 0 to 2 (root,
        // directionsInput, saveDirections) are found through their tags instead.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.info_label, 4);
        sViewsWithIds.put(R.id.directions_loader, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SettingsDirectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slots 0 to 2 come from tags and slots 3 to 5 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsDirectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.selvozo.ui.view.Loader) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.selvozo.ui.widget.CustomArcButton) bindings[2]
            , (com.selvozo.ui.controls.TitleBar) bindings[3]
            );
        // Fails at construction if no component was supplied, rather than later when
        // executeBindings calls getTextBinder on it.
        ensureBindingComponentIsNotNull(TextBinder.class);
        // Clears the binding tags on the tagged views once they have been captured.
        this.directionsInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.saveDirections.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and only invalidateAll sets it.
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
            // The flags are copied and cleared together, so a request made during the rebind sets
            // them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first rebind, because -1 has bit 0 set, and after each invalidateAll. The
        // strings are not refreshed otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the keys directions_hint and done to TextBinder for the input's hint and the
            // button's text.
            this.mBindingComponent.getTextBinder().localizeHint(this.directionsInput, "directions_hint");
            this.mBindingComponent.getTextBinder().localizeText(this.saveDirections, "done");
        }
    }
}
