/*
 * Binds the location and directions settings screen. Fixed strings go to labels and a hint through
 * the TextBinder, and the location and directions from an observed LiveData model go into two edit
 * fields. Two dirty bits split the work: 0x1 for the model and 0x2 for text. The constructor sets
 * only 0x2, but executeBindings tests the model branch with 0x3, so the first pass fills both.
 * Later model changes set only 0x1 and skip the text calls. setLocationAndDirections and LiveData
 * updates both set 0x1 and request a rebind.
 */
package com.selvozo.crow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.crow.BR;
import com.selvozo.crow.R;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsModel;
import com.selvozo.util.TextBinder;

public class LocationAndDirectionsSettingsFragmentBindingImpl extends LocationAndDirectionsSettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guide, 8);
        sViewsWithIds.put(R.id.end_guide, 9);
        // The two guides and the location layout are found by id at slots 8 to 10. The other eight
        // views are tagged at slots 0 to 7, giving 11 slots.
        sViewsWithIds.put(R.id.location, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextInputEditText mboundView2;

    public LocationAndDirectionsSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LocationAndDirectionsSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the LiveData registered at index 0 in
        // setLocationAndDirections.
        super(bindingComponent, root, 1
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextView) bindings[4]
            , (Guideline) bindings[9]
            , (TextInputLayout) bindings[10]
            , (TextView) bindings[3]
            , (Guideline) bindings[8]
            , (TextView) bindings[1]
            );
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.directionInstructions.setTag(null);
        this.directionInstructionsDescription.setTag(null);
        this.directionInstructionsEdit.setTag(null);
        this.directionsInstructionsTitle.setTag(null);
        this.locationDescription.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the text bit is set, yet the first pass still reads the model, because the
                // model branch masks with 0x3.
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
        // Any other variable id is rejected by returning false.
        if (BR.locationAndDirections == variableId) {
            setLocationAndDirections((LiveData<LocationAndDirectionsModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationAndDirections(@Nullable LiveData<LocationAndDirectionsModel> LocationAndDirections) {
        // Moves the observer for local field 0 to the new LiveData and drops the old one. The
        // LiveData is observed only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, LocationAndDirections);
        this.mLocationAndDirections = LocationAndDirections;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locationAndDirections);
        super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeLocationAndDirections((LiveData<LocationAndDirectionsModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationAndDirections(LiveData<LocationAndDirectionsModel> LocationAndDirections, int fieldId) {
        // Only a whole-object change marks the model dirty. Returning true lets the base class
        // schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null LiveData, a null value or null fields all leave these strings null, and both edit
        // fields then receive null.
        LocationAndDirectionsModel locationAndDirectionsActualLocationAndDirectionsNullableValueForLocation = null;
        LiveData<LocationAndDirectionsModel> locationAndDirections = mLocationAndDirections;
        String locationAndDirectionsActualLocationAndDirectionsNullableValueForDirections = null;
        String locationAndDirectionsActual = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (locationAndDirections != null) {
                    // read locationAndDirections.getValue() nullable
                    locationAndDirectionsActualLocationAndDirectionsNullableValueForLocation = locationAndDirections.getValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(locationAndDirectionsActualLocationAndDirectionsNullableValueForLocation != null) {
                    // read locationAndDirections.getValue().getLocation()
                    locationAndDirectionsActual = locationAndDirectionsActualLocationAndDirectionsNullableValueForLocation.getLocation();
                }
                if(locationAndDirectionsActualLocationAndDirectionsNullableValueForLocation != null) {
                    // read locationAndDirections.getValue().getDirections()
                    locationAndDirectionsActualLocationAndDirectionsNullableValueForDirections = locationAndDirectionsActualLocationAndDirectionsNullableValueForLocation.getDirections();
                }
            }
        }
        // Tests bit 0x2 alone. invalidateAll sets it and model changes never do, so a LiveData
        // update does not repeat these TextBinder calls.
        if ((dirtyFlags & 0x2L) != 0) {
            mBindingComponent.getTextBinder().localizePlaceholder(this.directionInstructions, "directions_instructions_hint");
            mBindingComponent.getTextBinder().localizeText(this.directionInstructionsDescription, "direction_instructions_description");
            mBindingComponent.getTextBinder().localizeText(this.directionsInstructionsTitle, "directions_instructions_title");
            mBindingComponent.getTextBinder().localizeText(this.locationDescription, "location_description");
            mBindingComponent.getTextBinder().localizeText(this.title, "location_directions_title");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The directions string feeds directionInstructionsEdit and the location string feeds
            // mboundView2. TextViewBindingAdapter.setText skips the write when the text is
            // unchanged, so a rebind with the same values leaves the field's contents as they are.
            TextViewBindingAdapter.setText(this.directionInstructionsEdit, locationAndDirectionsActualLocationAndDirectionsNullableValueForDirections);
            TextViewBindingAdapter.setText(this.mboundView2, locationAndDirectionsActual);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationAndDirections
        flag 1 (0x2L): text
    flag mapping end*/
}
