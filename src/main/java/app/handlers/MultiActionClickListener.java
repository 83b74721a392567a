/*
 * Dispatches one click handler among unrelated screens by kind, casting host to the screen that
 * kind expects. Kind 0 deletes the edited smart plug timer and returns the remaining list as JSON.
 * Kind 1 calls updateState(false, false) on the Wi-Fi connect fragment, and kind 2 enters digit 0
 * on the PIN screen. Kind 3 reports TcSignOut to the tracking util and shows an alert dialog. Any
 * other kind forwards the click to a TitleBar's right button listener.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import app.consent2.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.ui.common.AlertDialogs;
import app.ui.evdavo.EvdaVoLambda;

import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.models.util.MoshiExtensions;
import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.account.AccountActivity;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;
import com.selvozo.tc.ui.settings.wifi.WifiConnectFragment;
import com.selvozo.trackingutils.AccountActionsTc;

import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match kind, because a host of another type makes the cast in onClick throw
     * ClassCastException.
     */
    public final GeneratedComponentManagerHolder host;

    public MultiActionClickListener(GeneratedComponentManagerHolder host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        String str;
        if (this.kind == 0) {
            EditSmartplugTimerActivity editSmartplugTimerActivity = (EditSmartplugTimerActivity) this.host;
            List<SmartPlugTimerDto> list = editSmartplugTimerActivity.timers;
            String stringExtra = editSmartplugTimerActivity.getIntent().getStringExtra("com.selvozo.intent.extra.plug_serial");
            if (stringExtra == null) {
                str = "";
            } else {
                str = stringExtra;
            }
            // Without a plug serial or a loaded timer list, the screen closes with no result set,
            // so the caller sees the default cancelled result.
            if (str.length() == 0 || list == null) {
                editSmartplugTimerActivity.finish();
            } else {
                int intExtra = editSmartplugTimerActivity.getIntent().getIntExtra("com.selvozo.intent.extra.timer_index", -1);
                // A negative index, the default when the extra is missing, removes nothing. The
                // list is still serialized and returned unchanged.
                if (intExtra >= 0) {
                    list.remove(intExtra);
                }
                Intent intent = new Intent();
                String jsonString = MoshiExtensions.INSTANCE.getMoshi().adapter(List.class).toJson(list);
                // -1 is Activity.RESULT_OK. The whole remaining list goes back under the extra
                // key, not just the change.
                editSmartplugTimerActivity.setResult(-1, intent.putExtra("com,sector.intent.extra.timers_json", jsonString));
                editSmartplugTimerActivity.finish();
            }
        } else if (this.kind == 1) {
            WifiConnectFragment.Companion companion = WifiConnectFragment.Companion;
            ((WifiConnectFragment) this.host).updateState(false, false);
        } else if (this.kind == 2) {
            int stable = VerifyPin.$stable;
            ((VerifyPin) this.host).appendDigit("0");
        } else if (this.kind == 3) {
            int stable = AccountActivity.$stable;
            BaseActivity baseActivity = (AccountActivity) this.host;
            baseActivity.getTrackingUtil().onError(AccountActionsTc.TcSignOut.INSTANCE);
            AlertDialogs.show(baseActivity, baseActivity.getTranslationService(), new EvdaVoLambda(3, baseActivity));
        } else {
            View.OnClickListener onClickListener = ((TitleBar) this.host).rightButtonListener;
            // A title bar without a right button listener ignores the click.
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }
    }
}
