/*
 * Binds one planned installation row: a UserPlannedInstallationModel drives a username text view,
 * a radio button's checked state and a localized category label. setModel stores the model and
 * sets bit 1, and L sets bit 2. G clears the flags, then reads the current model and pushes its
 * values into the views whenever either bit was pending. The private constructor takes the radio
 * button from slot 1 and the label from slot 3 of a four-slot array, keeping slot 2 as
 * mboundView2.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvozo.crow.planned.presentation.model.UserCategory;
import com.selvozo.crow.planned.presentation.model.UserPlannedInstallationModel;

public final class PlannedInstallationBinding2 extends PlannedItemBinding {

    public final TextView mboundView2;
    public long mDirtyFlags;

    public PlannedInstallationBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.N(dataBindingComponent, view, 4, null, null));
    }

    private PlannedInstallationBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, (RadioButton) boundViews[1], (TextView) boundViews[3]);
        this.mDirtyFlags = -1L;
        F();
        ((ConstraintLayout) boundViews[0]).setTag(null);
        TextView textView = (TextView) boundViews[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        this.radioButton.setTag(null);
        this.textView.setTag(null);
        U(view);
        L();
    }

    @Override
    public final void L() {
        synchronized (this) {
            // Replaces all flags with bit 2 alone, dropping a pending bit 1. G tests both bits
            // together through mask 3, so the model is still rebound.
            this.mDirtyFlags = 2;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setModel(UserPlannedInstallationModel userPlannedInstallationModel) {
        this.mModel = userPlannedInstallationModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        u(27);
        R();
    }

    @Override
    public final void G() {
        long dirtyFlags;
        boolean selected;
        UserCategory userCategory;
        String username;
        int textResource;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserPlannedInstallationModel userPlannedInstallationModel = this.mModel;
        // Mask 3 covers bit 1 from setModel and bit 2 from L; for example, after the constructor
        // (2) and a setModel call (3), this branch reads the model. With a null model the username
        // is null, the radio is unchecked and the label resource is 0. A null category alone also
        // gives resource 0.
        if ((dirtyFlags & 3) != 0) {
            if (userPlannedInstallationModel != null) {
                selected = userPlannedInstallationModel.getSelected();
                userCategory = userPlannedInstallationModel.getCategory();
                username = userPlannedInstallationModel.getUsername();
            } else {
                username = null;
                selected = false;
                userCategory = null;
            }
            if (userCategory != null) {
                textResource = userCategory.getLocalizeTextResource();
            } else {
                textResource = 0;
            }
        } else {
            username = null;
            selected = false;
            textResource = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            T1.a_2.a(this.mboundView2, username);
            // Comparing first skips setChecked when the radio already shows the model's selected
            // state.
            if (this.radioButton.isChecked() != selected) {
                this.radioButton.setChecked(selected);
            }
            this.mBindingComponent.getTextBinder().localizeText(this.textView, textResource);
        }
    }
}
