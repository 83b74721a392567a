/*
 * Routes a view click to one of four actions chosen by the kind fixed at construction, casting the
 * stored target to the type that kind expects. The actions are calling h() on the settings
 * fragment's nav controller, clearing a text field, deleting the last PIN digit, or opening the
 * invoices screen. A kind that does not match the target's class throws ClassCastException on
 * click.
 */
package ui.callbacks;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.account.AccountActivity;
import com.selvozo.tc.ui.account.InvoicesActivity;
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment;

import app.util.misc.ValueUtils;

import textinput.ClearTextDelegate;

import com.selvozo.trackingutils.AccountActionsTc;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                hh.l_2<Object>[] kPropertyArr = DalsaTroSettingsFragment.bindingProperties;
                ValueUtils.findNavController((DalsaTroSettingsFragment) obj).h();
                return;
            case 1:
                ClearTextDelegate delegate = (ClearTextDelegate) obj;
                EditText editText = delegate.editText;
                // With no EditText bound, nothing is cleared and refresh is skipped; an EditText
                // whose text is null is still refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refresh();
                    return;
                }
                return;
            case 2:
                VerifyPin pin = (VerifyPin) obj;
                if (pin.pinInput.length() > 0) {
                    String pinInput = pin.pinInput;
                    // Drops the last character, so "1234" becomes "123"; an empty input is left as
                    // it is, but the digit views are still redrawn.
                    String substring = pinInput.substring(0, pinInput.length() - 1);
                    ah.k.e(substring, "substring(...)");
                    pin.pinInput = substring;
                }
                pin.updateDigitViews();
                return;
            default:
                int i = AccountActivity.DEFAULT_FLAGS;
                AccountActivity activity = (AccountActivity) obj;
                // The TcInvoices event is reported through onError before the invoices activity
                // starts.
                activity.getTrackingUtil().onError(AccountActionsTc.TcInvoices.INSTANCE);
                activity.startActivity(new Intent(activity, InvoicesActivity.class));
                return;
        }
    }
}
