/*
 * Fills one property switcher row from a TelmeTixItemModel. It sets the radio button's checked
 * state, the panel's display name and an arming status icon by resource id, and gives the root a
 * dark card background when the row is checked. setData stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and, if either is set, reads the model once and writes all four views.
 */
package com.selvozo.crow.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvozo.crow.BR;
import com.selvozo.crow.R;
import com.selvozo.crow.home.propertypanel.telmetix.TelmeTixItemModel;
import com.selvozo.models.ListPanel;

public class TelmeTixItemBindingImpl extends TelmeTixItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // arming_info is found by id only, in slot 4, and gets no value or tag reset.
        sViewsWithIds.put(R.id.arming_info, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TelmeTixItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 radio button, 2 panel name, 3 status icon, 4 arming info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TelmeTixItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (RadioButton) bindings[1]
            );
        this.armingStatusIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panelName.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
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
        if (BR.data == variableId) {
            setData((TelmeTixItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TelmeTixItemModel Data) {
        // Stored with no observer registration; calling setData again, even with the same changed
        // model, is what refreshes the row.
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
        // Bits are copied and cleared under the lock, so a setData during this pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TelmeTixItemModel data = mData;
        Drawable dataCheckedBackground = null;
        Integer dataArmingIcon = null;
        // Defaults used when data is null: unchecked, icon resource 0, no panel name and no
        // background.
        boolean dataChecked = false;
        int dataArmingIconArmingStatusIcon = 0;
        ListPanel dataPanel = null;
        String dataPanelDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.isChecked()
                    dataChecked = data.isChecked();
                    // read data.getArmingStatusIcon()
                    dataArmingIcon = data.getArmingStatusIcon();
                    // read data.getPanel()
                    dataPanel = data.getPanel();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.isChecked() ? @drawable/card_black_800 : null
                dataCheckedBackground = dataChecked ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.card_black_800) : null;
                // read ViewDataBinding.safeUnbox(data.getArmingStatusIcon())
                dataArmingIconArmingStatusIcon = ViewDataBinding.safeUnbox(dataArmingIcon);


                // A null panel leaves the display name null, so the name text is set to null.
                if (dataPanel != null) {
                    // read data.getPanel().getDisplayName()
                    dataPanelDisplayName = dataPanel.getDisplayName();
                }
        }
        // All four views are written together whenever bit 0x1 or 0x2 was set; for example, after
        // invalidateAll the bits are 0x2, and 0x2 & 0x3 = 2 triggers the writes.
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turned a null icon Integer into 0 above, so this call always gets an int.
            this.armingStatusIcon.setImageResource(dataArmingIconArmingStatusIcon);
            TextViewBindingAdapter.setText(this.panelName, dataPanelDisplayName);
            this.radioButton.setChecked(dataChecked);
            // View.setBackground exists only from API 16, so on older builds the background write
            // is skipped and the card highlight is not shown.
            if (getBuildSdkInt() >= 16) {
                // A null drawable removes the background, so an unchecked row loses any
                // card_black_800 highlight set for an earlier model.
                this.mboundView0.setBackground(dataCheckedBackground);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.checked ? @drawable/card_black_800 : null
        flag 3 (0x8L): data.checked ? @drawable/card_black_800 : null
    flag mapping end*/
}
