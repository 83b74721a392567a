/*
 * Maps the scheduled-panel layout into 18 slots and writes localized strings into three of its
 * text views. The static table puts the fourteen id-only views into slots 4 to 17, and the private
 * constructor hands every view to the base in its parameter order. A single dirty bit in
 * mDirtyFlags, set by invalidateAll and cleared in executeBindings, decides whether the strings
 * are written on a binding pass.
 */
package com.selvozo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.util.TextBinder;

@SuppressLint("RestrictedApi")
public class PanelScheduledBindingImpl extends PanelScheduledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so null goes to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root refresh layout, panelStatusText and the two private text
        // views; id-only views therefore start at slot 4 and end at 17, which fits the array of
        // 18.
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.scheduled_icon, 5);
        sViewsWithIds.put(R.id.scheduled_loader, 6);
        sViewsWithIds.put(R.id.alarm_status_image_view, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.see_order, 9);
        sViewsWithIds.put(R.id.installation_date, 10);
        sViewsWithIds.put(R.id.booked_date, 11);
        sViewsWithIds.put(R.id.booked_time, 12);
        sViewsWithIds.put(R.id.arrow, 13);
        sViewsWithIds.put(R.id.property_contact, 14);
        sViewsWithIds.put(R.id.property_contact_name, 15);
        sViewsWithIds.put(R.id.property_contact_access, 16);
        sViewsWithIds.put(R.id.property_contact_arrow, 17);
    }
    /**
     * Starts with every bit set so the first pass writes the strings; only bit 0x1 is read.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public PanelScheduledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, the bound texts at 1 to 3 and the id-only views at 4 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));}

    private PanelScheduledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order; for example
        // alarmStatusImageView comes first but is slot 7.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ScrollView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        );
        // Fails during construction when no binding component is present, before executeBindings
        // needs getTextBinder.
        ensureBindingComponentIsNotNull(TextBinder.class);
        // Slots 2 and 3 have no public field, so the subclass keeps them privately to write their
        // text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Only the views placed in slots 0 to 3 have their tags cleared; the id-only views are
        // left as they are.
        this.panelStatusText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind; the strings appear on the next binding pass,
        // not here.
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
            // True while any bit is set, from the starting -1L until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so this never reports a handled change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so an invalidate during
        // the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: -1L & 0x1L is 1 on the first pass, so all three strings are written; when the
        // flags are 0, nothing is rewritten.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView2, (java.lang.String)"see_your_order");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView3, (java.lang.String)"before_install_info");
            this.mBindingComponent.getTextBinder().localizeText(this.panelStatusText, (java.lang.String)"system_will_be_installed");
        }
    }
}
