/*
 * A click listener whose kind picks the action. Kind 0 sends ClickedCountryCode to a
 * PhoneNumberInputView's onEvent, and any other kind appends "0" to a CodePanelFragment's code
 * through addChar. The target must be the type its kind expects, or the cast fails with
 * ClassCastException when the view is clicked.
 */
package app.ui.phone;

import android.view.View;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import codepanel.CodePanelFragment;

import com.selvozo.ui.people.view.PhoneNumberInputView;

public final class ClickActionListener implements View.OnClickListener {
    public final GeneratedComponentManagerHolder target;
    public final int kind;

    public ClickActionListener(final GeneratedComponentManagerHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0 -> {
                final PhoneNumberInputView phoneNumberInputView = (PhoneNumberInputView) target;

                phoneNumberInputView.onEvent.invoke(PhoneNumberInputView.Event2.ClickedCountryCode.INSTANCE);
            }

            default -> {
                final CodePanelFragment panelFragment = (CodePanelFragment) target;
                CodePanelFragment.addChar(panelFragment, "0");
            }
        }
    }
}
