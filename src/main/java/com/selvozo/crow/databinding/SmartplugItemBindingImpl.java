/*
 * Renders a SmartplugItemModel into the smart plug card. It sets the name text, the switch's
 * checked, enabled and visible state, and whether the loading indicator shows. setData sets dirty
 * bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and
 * clears the bits under the lock and writes every bound view from the current model. The
 * missing-name, status and not-applicable text views are only mapped into fields here and are
 * never written by the binding pass.
 */
package com.selvozo.crow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.BR;
import com.selvozo.crow.R;

public class SmartplugItemBindingImpl extends SmartplugItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 are views with no expressions, found by id. Slots 0 to 3 (card, name,
        // switch, loading) are bound and found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartplug_name_missing, 4);
        sViewsWithIds.put(R.id.smartplug_status, 5);
        sViewsWithIds.put(R.id.smartplug_not_applicable, 6);
        sViewsWithIds.put(R.id.start, 7);
        sViewsWithIds.put(R.id.end, 8);
        sViewsWithIds.put(R.id.middle, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public SmartplugItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: one card root and the nine views exposed by the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SmartplugItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // The root card has no public field, so it is kept privately.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.smartplugLoading.setTag(null);
        this.smartplugName.setTag(null);
        this.smartplugToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2; since the pass tests against
                // 0x3, the first pass still updates every bound view.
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
        // Only the data variable is handled, and other ids return false without changing anything.
        if (BR.data == variableId) {
            setData((com.selvozo.crow.home.products.evdavo.SmartplugItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvozo.crow.home.products.evdavo.SmartplugItemModel Data) {
        // The model is assigned before the dirty bit, so the scheduled pass sees it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
        boolean dataIsSwitchChecked = false;
        boolean dataSwitchEnabled = false;
        int dataIsLoadedViewINVISIBLEViewVISIBLE = 0;
        com.selvozo.crow.home.products.evdavo.SmartplugItemModel data = mData;
        boolean dataIsLoaded = false;
        java.lang.String dataLabel = null;
        int dataSwitchEnabledViewVISIBLEViewINVISIBLE = 0;

        // Either a new model or a full invalidate rebuilds every value from the model read above.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all flags stay false and the label stays null.
                if (data != null) {
                    // read data.isSwitchChecked
                    dataIsSwitchChecked = data.isSwitchChecked();
                    // read data.isSwitchEnabled
                    dataSwitchEnabled = data.isSwitchEnabled();
                    // read data.isLoaded
                    dataIsLoaded = data.isLoaded();
                    // read data.label
                    dataLabel = data.getLabel();
                }
            // Bits 0x4 to 0x20 only record branch choices on the local copy and are not read later
            // in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSwitchEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLoaded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.isSwitchEnabled ? View.VISIBLE : View.INVISIBLE
                dataSwitchEnabledViewVISIBLEViewINVISIBLE = ((dataSwitchEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.isLoaded ? View.INVISIBLE : View.VISIBLE
                dataIsLoadedViewINVISIBLEViewVISIBLE = ((dataIsLoaded) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: enabled true, checked false, loaded true. The switch is VISIBLE, enabled and
        // unchecked, and the loading indicator becomes INVISIBLE. If enabled were false, the
        // switch would be INVISIBLE and disabled but would keep its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.smartplugLoading.setVisibility(dataIsLoadedViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smartplugName, dataLabel);
            // The checked state is written before enabled and visibility, and all three come from
            // the same model read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smartplugToggle, dataIsSwitchChecked);
            this.smartplugToggle.setEnabled(dataSwitchEnabled);
            this.smartplugToggle.setVisibility(dataSwitchEnabledViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isSwitchEnabled ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): data.isSwitchEnabled ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): data.isLoaded ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): data.isLoaded ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
