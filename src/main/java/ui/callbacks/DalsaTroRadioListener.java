/*
 * Enables the dialog's first button according to the radio group's checked id.
 */
package ui.callbacks;

import android.widget.RadioGroup;

import app.ui.binding.AbstractVideoControlDialogBinding;

import com.selvozo.tc.ui.settings.dalsatro.DalsaTroDialog;

public final class DalsaTroRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DalsaTroDialog dialog;

    public DalsaTroRadioListener(DalsaTroDialog dalsaTroDialog) {
        this.dialog = dalsaTroDialog;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AbstractVideoControlDialogBinding abstractVideoControlDialogBinding = this.dialog.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(abstractVideoControlDialogBinding);
        // Any id other than 0 enables the button, including -1 when the group is cleared; an id of
        // 0 disables it. A null binding makes checkNotNull throw before the button is touched.
        abstractVideoControlDialogBinding.firstButton.setEnabled(i != 0);
    }
}
