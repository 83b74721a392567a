/*
 * Binds the change-contact layout to localized strings. mapBindings fills seven slots: 0 to 3 from
 * binding tags (root, heading, pick-contact text, done button) and 4 to 6 by id (scroll, loader,
 * list). The private constructor gives the typed views to the base class and keeps the root in
 * mboundView0. Construction ends with invalidateAll, which sets the one dirty bit and schedules
 * executeBindings. That pass clears the bit and sets text on three views through the component's
 * TextBinder. Nothing else sets the bit, because no variables or observables are tracked.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.ui.controls.ItemList;
import com.selvozo.ui.view.Loader;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.util.TextBinder;

public class ScheduledChangeContactBindingImpl extends ScheduledChangeContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.contacts_loader, 5);
        // These three views have no binding expressions, so they are found by id. Their slot
        // numbers continue after the four tagged slots, 0 to 3.
        sViewsWithIds.put(R.id.admin_list, 6);
    }

    /**
     * All bits start set. Only 0x1 matters, and invalidateAll in the constructor narrows the field
     * to that bit.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    public ScheduledChangeContactBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slots 0 to 6; an id mapped to a higher slot would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScheduledChangeContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The order must match the base constructor: list 6, loader 5, button 3, heading 1,
        // pick-contact 2, scroll 4. A mismatch assigns the wrong view or throws a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ItemList) bindings[6]
                , (Loader) bindings[5]
                , (CustomArcButton) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ScrollView) bindings[4]
        );

        // Throws now if no component was given, since executeBindings dereferences
        // mBindingComponent to get the TextBinder.
        this.ensureBindingComponentIsNotNull(TextBinder.class);
        // Only the tagged views have binding tags to clear. The id-found scroll, loader and list
        // are left alone.
        this.doneButton.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickContact.setTag(null);
        // Associates the root with this binding so the library can find it from the view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings, which reads and clears the flags.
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
        // Accepts any variable id and discards the value, so setting a variable never changes the
        // bound text.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means an invalidateAll arriving mid-pass
            // re-marks the binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a single bit, a pass either sets all three texts or does nothing when the flags
        // were already 0.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.doneButton, "confirm");
            this.mBindingComponent.getTextBinder().localizeText(this.heading, "change_property_contact_info_text");
            this.mBindingComponent.getTextBinder().localizeText(this.pickContact, "add_from_address_book");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no change ever needs handling.
        return false;
    }
}
