/*
 * Binds the change-date layout to localized strings. mapBindings fills eleven slots: 0 to 4 from
 * binding tags (root, heading, the two empty-state texts, confirm button) and 5 to 10 by id. The
 * private constructor hands the eight typed views to the base class and keeps the root and two
 * texts in mboundView fields. invalidateAll at the end of construction sets the single dirty bit
 * and schedules executeBindings. That pass clears the bit and sets four texts through the
 * component's TextBinder. No variables or observables are tracked, so only invalidateAll re-marks
 * the binding.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ScheduledChangeDateBindingImpl extends ScheduledChangeDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dates_loader, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.no_slots, 7);
        sViewsWithIds.put(R.id.call_button, 8);
        sViewsWithIds.put(R.id.customer_service_number, 9);
        // Slots 5 to 10 hold the views found by id; slots 0 to 4 are taken by tagged views.
        sViewsWithIds.put(R.id.save_loader, 10);
    }

    /**
     * Starts with all bits set. Only 0x1 is read, and the constructor's invalidateAll leaves
     * exactly that bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root and the two empty-state texts have no public fields, so this binding keeps them
     * here to set their text.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ScheduledChangeDateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers slots 0 to 10, the highest being save_loader at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ScheduledChangeDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Matches the base constructor's order: callButton 8, confirmButton 4,
        // customerServiceNumber 9, datesLoader 5, heading 1, list 6, noSlots 7, saveLoader 10. Any
        // mismatch misassigns a view or throws a ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (CustomArcButton) bindings[4]
                , (TextView) bindings[9]
                , (Loader) bindings[5]
                , (TextView) bindings[1]
                , (ItemList) bindings[6]
                , (LinearLayout) bindings[7]
                , (Loader) bindings[10]
        );

        // Throws at construction when the component is missing, since every bound text goes
        // through mBindingComponent.getTextBinder().
        this.ensureBindingComponentIsNotNull(TextBinder.class);
        // Only tagged views are cleared. Views found by id in slots 5 to 10 carry no binding tag.
        this.confirmButton.setTag(null);
        this.heading.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Associates the root view with this binding for later lookup by the library.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as executeBindings, which reads and clears the flags.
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
        // Accepts every variable id without storing the value, so nothing set here reaches the
        // views.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll that arrives during the
            // view updates schedules a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With one bit in use, a pass rewrites all four texts or, if the flags were 0, leaves the
        // views untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.confirmButton, "confirm");
            this.mBindingComponent.getTextBinder().localizeText(this.heading, "available_timeslots_info");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView2, "no_time_slots_header");
            // The texts inside the no-slots container are set here. Whether the container is shown
            // is not decided by this binding.
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView3, "no_time_slots_info");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change.
        return false;
    }
}
