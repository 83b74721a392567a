/*
 * Maps the product lists layout into slots and writes localized labels into the expander text and
 * the four ProductPanel views. The static table places the id-only views in slots 6 to 8, and the
 * private constructor passes the views to the base in its parameter order. One dirty bit, set by
 * invalidateAll and cleared by executeBindings, decides whether the labels are written on a
 * binding pass.
 */
package com.selvozo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.util.TextBinder;

@SuppressLint("RestrictedApi")
public class PanelProductListsBindingImpl extends PanelProductListsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so null goes to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 5 hold the root LinearLayout, expanderText and the four ProductPanel views;
        // only the three id-only views need entries here, at 6 to 8.
        sViewsWithIds.put(R.id.cameras, 6);
        sViewsWithIds.put(R.id.expander_icon, 7);
        sViewsWithIds.put(R.id.expander_button, 8);
    }
    /**
     * Every bit is set at first, so the first pass always writes the labels; bit 0x1 is the only
     * bit that is read.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public PanelProductListsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));}

    private PanelProductListsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not slot order: expanderButton is slot 8
        // but precedes expanderIcon at slot 7.
        super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (com.selvozo.tc.ui.panel.products.ProductPanel) bindings[3]
        , (com.selvozo.tc.ui.panel.products.ProductPanel) bindings[2]
        , (com.selvozo.tc.ui.panel.products.ProductPanel) bindings[4]
        , (com.selvozo.tc.ui.panel.products.ProductPanel) bindings[5]
        );
        // Only TextBinder is checked here, although executeBindings also calls
        // getLegacyCompatibleTextBinder.
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.expanderText.setTag(null);
        this.locks.setTag(null);
        // The root is kept in a private field only so its tag can be cleared; no binding writes to
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photos.setTag(null);
        this.plugs.setTag(null);
        this.temps.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit, replacing the starting -1L, and asks the base to
                // schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so no field change is ever handled.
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
        // Taking and clearing the flags under the same lock means an invalidate during the pass
        // sets the bit again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: starting flags -1L & 0x1L give 1, so all five labels are written; a pass with
        // flags 0 writes none.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.expanderText, (java.lang.String)"cameras");
            // The ProductPanel views get their labels through getLegacyCompatibleTextBinder, while
            // the plain TextView above uses getTextBinder.
            this.mBindingComponent.getLegacyCompatibleTextBinder().localizeText(this.locks, (java.lang.String)"locks");
            this.mBindingComponent.getLegacyCompatibleTextBinder().localizeText(this.photos, (java.lang.String)"photo");
            this.mBindingComponent.getLegacyCompatibleTextBinder().localizeText(this.plugs, (java.lang.String)"evdavo");
            this.mBindingComponent.getLegacyCompatibleTextBinder().localizeText(this.temps, (java.lang.String)"temperature");
        }
    }
}
