/*
 * Function0 that dispatches on type among five actions over two captured objects whose classes
 * depend on the type. Type 0 shows the check-panel-state dialog for a TwentyFourHoursUserFragment,
 * using two StringProvider strings and the Disarmed state. Types 1 and 2 forward the second object
 * to a callback, with true added for 1, and 3 runs a callback and then collapses a ScreenState.
 * Any other value wraps the settings panel name in a SoundOption for a callback.
 */
package app.systemaccess;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.arm.ScreenState;
import app.callbacks2.ConstantValueSupplier;
import app.panelstate.CheckPanelStateDialogKt;

import com.selvozo.crow.home.settings.property.PropertySettingsOption;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.domain.settings.model.SettingsModel;
import com.selvozo.domain.temperatures.model.TemperatureAlertModel;
import com.selvozo.models.videorecording.VideoRecordingResponse;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.Unit;

import localization.StringProvider;

public final class PanelActionDispatcher implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public PanelActionDispatcher(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                PanelArmStatusModel disarmedState = PanelArmStatusModel.Disarmed;
                // Both dialog strings are fetched by resource id from the StringProvider held in
                // first.
                String title = ((StringProvider) first).getStringById(2132017725);
                String message = ((StringProvider) first).getStringById(2132017724);
                // The dialog receives a ScreenEventHandler of type 0 bound to the same fragment,
                // which opens the password dialog when it fires, plus a ConstantValueSupplier
                // built from 4.
                CheckPanelStateDialogKt.showCheckPanelStateDialog(
                        (TwentyFourHoursUserFragment) second,
                        title,
                        message,
                        disarmedState,
                        new ScreenEventHandler(0, (TwentyFourHoursUserFragment) second),
                        new ConstantValueSupplier(4));
                return Unit.INSTANCE;
            case 1:
                Boolean success = Boolean.TRUE;
                ((Function2) first).invoke((TemperatureAlertModel) second, success);
                return Unit.INSTANCE;
            case 2:
                ((Function1) first).invoke((VideoRecordingResponse) second);
                return Unit.INSTANCE;
            case 3:
                ((Function0) first).invoke();
                // The callback in first has already run, so any read it made of isExpanded saw the
                // value from before this reset.
                Boolean visible = Boolean.FALSE;
                ScreenState styles = (ScreenState) second;
                styles.isExpanded.setValue(visible);
                styles.scrollIndex.l(0);
                return Unit.INSTANCE;
            default:
                String name = ((SettingsModel) second).getPanelName();
                PropertySettingsOption.SoundOption option = new PropertySettingsOption.SoundOption(name);
                ((Function1) first).invoke(option);
                return Unit.INSTANCE;
        }
    }
}
