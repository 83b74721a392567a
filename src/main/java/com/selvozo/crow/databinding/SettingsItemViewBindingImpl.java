/*
 * Pushes the fields of a SettingsItemModel into the settings row: the label and description text,
 * the icon image and tint, and the row background. setData stores the model and sets dirty bit
 * 0x1. invalidateAll sets bit 0x2, and both end in a rebind request. executeBindings reads and
 * clears those bits under the lock, computes every value from the current model and writes them
 * all to the views. The description and icon are hidden with GONE whenever their model value is
 * null.
 */
package com.selvozo.crow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.BR;
import com.selvozo.crow.R;

public class SettingsItemViewBindingImpl extends SettingsItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The start guideline (slot 4) and the go icon (slot 5) have no expressions and are found
        // by id. The bound views come from their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guide, 4);
        sViewsWithIds.put(R.id.icon_go, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingsItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is 0 root card, 1 icon, 2 label, 3 description, 4 start guide, 5 go icon,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // The binding tags are cleared on the bound views once they have been mapped.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x2. The first pass still
        // updates every view, because executeBindings tests against 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the data variable is accepted. Any other id leaves the binding unchanged and
        // returns false, so a caller can tell this layout does not declare it.
        if (BR.data == variableId) {
            setData((com.selvozo.crow.home.settings.model.SettingsItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvozo.crow.home.settings.model.SettingsItemModel Data) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that data changed; the views themselves wait
        // for the rebind.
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
        // The model is read once into a local, so the whole pass uses one consistent object even
        // if setData runs meanwhile.
        com.selvozo.crow.home.settings.model.SettingsItemModel data = mData;
        java.lang.Integer dataIconTint = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataIconTint = 0;
        int dataBackground = 0;
        java.lang.String dataDescription = null;
        boolean dataDescriptionNull = false;
        java.lang.String dataLabel = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataIcon = 0;
        boolean dataIconNull = false;
        java.lang.Integer dataIcon = null;
        int dataDescriptionNullViewGONEViewVISIBLE = 0;
        int dataIconNullViewGONEViewVISIBLE = 0;

        // Mask 0x3 matches either a new model (0x1) or a full invalidate (0x2), and both rebuild
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every value keeps its default: null text, icon and tint of 0,
                // background of 0, and both null checks true.
                if (data != null) {
                    // read data.iconTint
                    dataIconTint = data.getIconTint();
                    // read data.label
                    dataLabel = data.getLabel();
                    // read data.background
                    dataBackground = data.getBackground();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.iconTint)
                androidxDatabindingViewDataBindingSafeUnboxDataIconTint = androidx.databinding.ViewDataBinding.safeUnbox(dataIconTint);
                // read data.description == null
                dataDescriptionNull = (dataDescription) == (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.icon)
                androidxDatabindingViewDataBindingSafeUnboxDataIcon = androidx.databinding.ViewDataBinding.safeUnbox(dataIcon);
                // read data.icon == null
                dataIconNull = (dataIcon) == (null);
            // Bits 0x4 to 0x20 record which branch of each visibility choice was taken. They are
            // set only on the local copy and are not read again in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDescriptionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIconNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.description == null ? View.GONE : View.VISIBLE
                dataDescriptionNullViewGONEViewVISIBLE = ((dataDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.icon == null ? View.GONE : View.VISIBLE
                dataIconNullViewGONEViewVISIBLE = ((dataIconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: label "Wi-Fi", description null, icon set. The label shows "Wi-Fi", the
        // description is emptied and set to GONE, and the icon becomes VISIBLE with its resource
        // and tint applied.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
            this.description.setVisibility(dataDescriptionNullViewGONEViewVISIBLE);
            this.icon.setVisibility(dataIconNullViewGONEViewVISIBLE);
            this.icon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxDataIcon);
            // The tint goes through a helper outside this class, as a plain int after safeUnbox
            // turns a null tint into 0.
            com.selvozo.crow.home.products.history.events.CrowHistoryEventAdapterKt.setImageTint(this.icon, androidxDatabindingViewDataBindingSafeUnboxDataIconTint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataLabel);
            // The background resource is applied to the root card, so a null model passes 0.
            this.mboundView0.setBackgroundResource(dataBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.description == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.description == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.icon == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.icon == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
