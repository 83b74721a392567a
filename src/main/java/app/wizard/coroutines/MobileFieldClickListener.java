/*
 * Kind 0 removes the mobile row of a contact form: phoneNumbersLayout goes to setGone, mobileField
 * is emptied, and headerLayout goes back to setVisible. Any other kind appends "8" to a
 * CodePanelFragment.
 */
package app.wizard.coroutines;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.ContactFormBindingBase;

import app.settings.temperature.SectorUtils;
import codepanel.CodePanelFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MobileFieldClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MobileFieldClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final Object target = this.target;
        switch (this.kind) {
            case 0: {
                final ContactFormBindingBase binding = (ContactFormBindingBase)target;
                final LinearLayout phoneNumbersLayout = binding.phoneNumbersLayout;
                Intrinsics.checkNotNullExpressionValue(phoneNumbersLayout, "mobileRow");
                SectorUtils.setGone(phoneNumbersLayout);
                // Emptying the field means a later read of mobileField returns "" rather than the
                // number that was typed before the row was removed.
                binding.mobileField.setText((CharSequence)"");
                final LinearLayout addPhone2 = binding.headerLayout;
                Intrinsics.checkNotNullExpressionValue((Object)addPhone2, "addButton");
                SectorUtils.setVisible(addPhone2);
                return;
            }
            default:
                // Appends "8" to the code panel.
                CodePanelFragment.addChar((CodePanelFragment)target, "8");
                return;
        }
    }
}
