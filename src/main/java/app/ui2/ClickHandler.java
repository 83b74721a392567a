package app.ui2;

import com.selvozo.crow.home.settings.property.PropertySettingsOption;
import com.selvozo.crow.planned.presentation.model.TimeSlotUiModel;
import com.selvozo.domain.settings.model.SettingsModel;
import com.selvozo.jupiter.component.JupiterListItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches on $kind. Kind 0 runs callback only while state is DEFAULT. Kind 1 opens location
 * directions for the panel. Every other kind flips a time slot's selection.
 */
public final class ClickHandler implements Function0 {
    public final int $kind;
    public final Object callback;
    public final Object state;

    public ClickHandler(int kind, Object state, Object obj) {
        this.$kind = kind;
        this.state = state;
        this.callback = obj;
    }

    @Override
    public final Object invoke() {
        Function0 function0;
        int n;
        switch (this.$kind) {
            default: {
                // Sends the opposite of the current selection, e.g. selected true sends false.
                Boolean bl = !((TimeSlotUiModel)this.callback).getSelected();
                ((Function1)this.state).invoke(bl);
                return Unit.INSTANCE;
            }
            case 1: {
                SettingsModel settingsModel = (SettingsModel)this.callback;
                String string2 = settingsModel.getPanelName();
                PropertySettingsOption.LocationDirections locationDirectionsOption = new PropertySettingsOption.LocationDirections(string2);
                ((Function1)this.state).invoke(locationDirectionsOption);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // A null callback is skipped, so kind 0 does nothing instead of throwing; any state other
        // than DEFAULT also does nothing.
        if ((JupiterListItemState)this.state == JupiterListItemState.DEFAULT && (n = (int)((function0 = (Function0)this.callback) != null ? 1 : 0)) != 0) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
