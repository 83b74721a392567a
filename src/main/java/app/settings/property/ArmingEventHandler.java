/*
 * Adapts a one-argument callback into one of two fragment actions, chosen by kind. Kind 0 routes
 * an SMS code and the captured name to a property settings destination. Any other kind resets the
 * arming view model and asks the user to check the panel state. The fragment and payload are
 * captured at construction and cast on each call, so they must match the kind or invoke throws
 * ClassCastException.
 */
package app.settings.property;

import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment;
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel;
import com.selvozo.crow.home.settings.property.PropertySettingsFragment;
import com.selvozo.domain.panel.model.PanelArmStatusModel;

import kotlin.Unit;

import app.action.MultiAction0;
import app.automation.observer.ArmingEventCallback;
import app.media.FragmentUtils;
import app.panelstate.CheckPanelStateDialogKt;
import localization.StringProvider;

public final class ArmingEventHandler implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled handlers runs.
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;
    public final Object payload;

    public ArmingEventHandler(androidx.fragment.app.Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // Kind 0 expects p0 to be the SMS code string and payload to be the name.
                String smsCode = (String) p0;
                String name = (String) payload;
                SmsCodeDestination destination = new SmsCodeDestination(name, smsCode);
                FragmentUtils.observeFlow((PropertySettingsFragment) fragment, destination);
                return Unit.INSTANCE;

            default:
                // For any other kind, p0 is the arming event, the fragment is
                // DraraRixFragment and payload is a StringProvider.
                ArmingEventUiModel it = (ArmingEventUiModel) p0;
                DraraRixFragment receiver = (DraraRixFragment) fragment;
                // The view model state is reset before the dialog opens, so the dialog is shown
                // against freshly reset state.
                receiver.getViewModel().resetState();
                ArmingEventCallback callback = new ArmingEventCallback(receiver, it);
                MultiAction0 cancel = new MultiAction0(7, receiver);
                // The dialog opens with a Disarmed status. The callback carries the received
                // event, and cancel wraps the same fragment.
                PanelArmStatusModel armStatus = PanelArmStatusModel.Disarmed;
                StringProvider provider = (StringProvider) payload;
                CheckPanelStateDialogKt.showCheckPanelStateDialog(receiver, provider.getString2(2132017760), provider.getString2(2132017257), armStatus, callback, cancel);
                return Unit.INSTANCE;
        }
    }
}
