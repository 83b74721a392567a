/*
 * Handles four click actions picked by kind, casting the stored target to the matching screen. The
 * actions are changing the consent switch on the settings fragment, submitting on the PIN screen,
 * opening the terms URL from the account screen, and calling h() on the directions fragment's nav
 * controller. For the switch, a checked state is applied at once. An unchecked state first asks
 * for confirmation through a dialog wired to ConsentNegativeListener, ConsentConfirmListener and
 * ConsentDialogCancelListener.
 */
package ui.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.AbstractScreenBinding;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.account.AccountActivity;
import com.selvozo.tc.ui.settings.DirectionsFragment;
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment;

import app.consent2.VerifyPinNextClickJob;
import app.consent2.BaseActivity;

import app.settings.temperature.SectorUtils;

import app.media.FileUtils;

import scopes.ContextScopeProvider;

import sms.SmsRetrieverConfig;

import app.util.misc.ValueUtils;

import com.selvozo.trackingutils.AccountActionsTc;

public final class ConsentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ConsentClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                hh.l_2<Object>[] kPropertyArr = DalsaTroSettingsFragment.bindingProperties;
                ah.k.f(view, "view");
                DalsaTroSettingsFragment dalsaTroSettingsFragment = (DalsaTroSettingsFragment) obj;
                boolean isChecked = dalsaTroSettingsFragment.getBinding().consentSwitch.isChecked();
                // An unchecked switch goes through the dialog; a checked one calls
                // updateConsent(true) directly.
                if (!isChecked) {
                    Context context = dalsaTroSettingsFragment.w();
                    // When w() gives no context, no dialog is shown and consent stays as it was.
                    if (context != null) {
                        // The confirm listener receives isChecked, which is always false here, so
                        // confirming calls updateConsent(false).
                        new AlertDialog.Builder(context).setTitle(2132019299).setMessage(2132019292).setNegativeButton(2132017553, new ConsentNegativeListener(dalsaTroSettingsFragment)).setPositiveButton(2132017631, new ConsentConfirmListener(dalsaTroSettingsFragment, isChecked)).setOnCancelListener(new ConsentDialogCancelListener(dalsaTroSettingsFragment)).show();
                        return;
                    }
                    return;
                }
                dalsaTroSettingsFragment.updateConsent(isChecked);
                return;
            case 1:
                int i = VerifyPin.DEFAULT_FLAGS;
                VerifyPin pin = (VerifyPin) obj;
                AbstractScreenBinding binding = pin.getBinding();
                Loader nextLoader = binding.secondLoader;
                ah.k.e(nextLoader, "nextLoader");
                // The loader is shown and the next button hidden before the SMS retriever starts
                // and the job is launched, so the button is out of view while the job runs.
                SectorUtils.setVisible(nextLoader);
                TextView nextButton = binding.eighthTextView;
                ah.k.e(nextButton, "nextButton");
                SectorUtils.setGone(nextButton);
                new SmsRetrieverConfig(pin, pin, F4.a_2.k, K4.a_2.d_2.a, K4.d_2.a_2.c).start();
                ContextScopeProvider.getScope(pin).b(new VerifyPinNextClickJob(pin, binding, null));
                return;
            case 2:
                int i2 = AccountActivity.DEFAULT_FLAGS;
                BaseActivity activity = (AccountActivity) obj;
                activity.getTrackingUtil().onError(AccountActionsTc.TcTermsAndConditions.INSTANCE);
                // The TcTermsAndConditions event is reported before the terms URL from the login
                // is opened.
                FileUtils.openUrl(activity, activity.getLogin().getTermsUrl());
                return;
            default:
                hh.l_2<Object>[] kPropertyArr2 = DirectionsFragment.delegates;
                ValueUtils.findNavController((DirectionsFragment) obj).h();
                return;
        }
    }
}
