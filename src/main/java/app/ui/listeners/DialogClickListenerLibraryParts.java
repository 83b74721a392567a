/*
 * Handles clicks for the video-consent dialog: the listener holds a kind and a target, and on
 * click only kind 1 acts, reading which consent radio button is checked in the target dialog's
 * binding. Accept records ACCEPTED on the dialog and then calls o0(). Decline opens an alert wired
 * to a ConsentDeclineListener for the dialog and a NoOpDialogClickListener. No selection, or any
 * other kind, does nothing.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import androidx.appcompat.app.AlertController;
import app.ui.binding.AbstractVideoControlDialogBinding;
import ui.callbacks.ConsentDeclineListener;
import ui.callbacks.NoOpDialogClickListener;
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroDialog;

/**
 * Case 1 of DialogClickListener as given: the video-consent dialog of the TC settings (DalsaTroDialog),
 * which the app reaches none of. Kept out of the build (build/excluded-sources.txt).
 */
final class DialogClickListenerLibraryParts implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 1 is handled, so any other value makes a click a no-op.
     */
    public final int kind;
    /**
     * For kind 1 this must be a DalsaTroDialog, because onClick casts it without a check and would
     * throw ClassCastException otherwise.
     */
    public final Object target;

    public DialogClickListenerLibraryParts(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 1:
                {
                    DalsaTroDialog dialog = (DalsaTroDialog) target;
                    AbstractVideoControlDialogBinding binding = dialog.binding;
                    int checkedRadioButtonId = binding.consentGroup.getCheckedRadioButtonId();
                    // An id of 0 stops here. The RadioGroup's no-selection value, -1, passes this
                    // test but matches neither radio's id below, so it also ends with no action.
                    if (checkedRadioButtonId != 0) {
                        AbstractVideoControlDialogBinding binding1 = dialog.binding;
                        if (checkedRadioButtonId == binding1.acceptRadio.getId()) {
                            // The consent is recorded before o0() is called.
                            dialog.setConsent(DalsaTroDialog.Consent.ACCEPTED);
                            dialog.o0();
                        } else {
                            AbstractVideoControlDialogBinding binding2 = dialog.binding;
                            if (checkedRadioButtonId == binding2.declineRadio.getId()) {
                                Context context = dialog.w();
                                // A null context skips the decline alert, and the consent is left
                                // as it was.
                                if (context != null) {
                                    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context);
                                    AlertController.b_2 params = builder.a;
                                    params.m = false;
                                    params.d = params.a.getText(2132019291);
                                    params.f = params.a.getText(2132019292);
                                    // The decline listener is built around this dialog. The other
                                    // button gets a listener that does nothing.
                                    ConsentDeclineListener declineListener = new ConsentDeclineListener(dialog);
                                    params.g = params.a.getText(2132017631);
                                    params.h = declineListener;
                                    NoOpDialogClickListener cancelListener = new NoOpDialogClickListener();
                                    params.i = params.a.getText(2132017553);
                                    params.j = cancelListener;
                                    builder.a().show();
                                }
                            }
                        }
                    }
                    // Every path through case 1 ends here, whether or not anything was selected.
                    return;
                }
        }
    }
}
