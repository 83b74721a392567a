/*
 * One click listener serves several screens. actionId picks the branch in onClick, and target is
 * cast to the screen type that branch expects, so the two must be chosen together. Ids 0 to 4
 * select the wifi settings, chat, PIN, account and DomonialActivity actions. Every other id runs
 * the directions form save.
 */
package app.wifi.settings;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import app.chat.ChatFragment;

import app.contacts.ViewExtensionsKt;

import app.form.FormUtils;

import com.selvozo.tc.ui.settings.PanelSettingsViewModel;

import app.ui.binding.DirectionsBindingBase;

import com.selvozo.models.MainFragment;

import com.selvozo.tc.R;

import com.selvozo.tc.ui.VerifyPin;

import com.selvozo.tc.ui.account.AccountActivity;

import com.selvozo.tc.ui.account.ChangePasswordActivity;

import com.selvozo.tc.ui.home.DomonialActivity;

import com.selvozo.tc.ui.scheduled.ScheduledChangeContact;

import com.selvozo.tc.ui.settings.DirectionsFragment;

import com.selvozo.tc.ui.settings.SetDirectionJob;

import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment;

import com.selvozo.trackingutils.AccountActionsTc;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * This is read only by the switch in onClick. If it names a branch whose cast does not match
     * target's runtime type, the click throws ClassCastException.
     */
    public final int actionId;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                WifiSettingsFragment wifiSettingsFragment2 = (WifiSettingsFragment) this.target;
                Bg.a_2.f(wifiSettingsFragment2).h();
                break;
            case 1:
                ChatFragment chatFragment = (ChatFragment) this.target;
                // The message is built from the input field's current text at click time. This
                // branch does not clear the field.
                chatFragment.sendMessage(fi.r_2.h0(chatFragment.getInputField().getText().toString()).toString());
                break;
            case 2:
                ((VerifyPin) this.target).onDigitEntered("1");
                break;
            case 3:
                AccountActivity accountActivity = (AccountActivity) this.target;
                // The tracking call and the checkpoint both run before PIN verification starts, so
                // they happen on every click, whatever the verification outcome.
                accountActivity.getTrackingUtil().onError(AccountActionsTc.TcPassword.INSTANCE);
                accountActivity.getLogin().setCheckpoint(accountActivity, MainFragment.Home, R.string.account_setting);
                // The ChangePasswordActivity intent is not started here. It is handed to
                // startVerifyPinForNext instead.
                accountActivity.startVerifyPinForNext(new Intent(accountActivity, ChangePasswordActivity.class));
                break;
            case 4:
                DomonialActivity domonialActivity = (DomonialActivity) this.target;
                Intent intent = new Intent(domonialActivity, ScheduledChangeContact.class);
                domonialActivity.startActivity(intent);
                break;
            // Any id outside 0 to 4 lands here, so an unexpected id with a non-directions target
            // fails at this cast.
            default:
                DirectionsFragment directionsFragment = (DirectionsFragment) this.target;
                DirectionsBindingBase directionsBindingBase = (DirectionsBindingBase) directionsFragment.bindingDelegate.getValue(DirectionsFragment.delegates[0], directionsFragment);
                EditText editText = directionsBindingBase.editText;
                // When validation fails nothing is saved and no job is started.
                if (FormUtils.validateLongText(editText, directionsFragment.t0())) {
                    EditText editText2 = directionsBindingBase.editText;
                    // SetDirectionJob receives the trimmed text, not the raw field content.
                    String trimmedText = ViewExtensionsKt.getTrimmedText(editText2);
                    PanelSettingsViewModel panelSettingsViewModel = (PanelSettingsViewModel) directionsFragment.viewModel.getValue();
                    // The job is started in the view model's scope, not the fragment's, so it is
                    // tied to the view model.
                    ni.e_2.c(ViewModelKt.getViewModelScope(panelSettingsViewModel), null, null, new SetDirectionJob(panelSettingsViewModel, trimmedText, null), 3);
                }
                break;
        }
    }
}
