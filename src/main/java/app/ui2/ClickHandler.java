/*
 * Turns a kind code and two captured objects into a click callback that returns Unit. Kind 0
 * treats state as a JupiterListItemState and callback as an optional Function0. Kind 1 builds a
 * PropertySettingsOption.LocationDirections from a SettingsModel's panel name. Any other kind
 * sends the inverse of a TimeSlotUiModel's selection. Outside kind 0, state holds the Function1
 * and callback holds the model.
 */
package app.ui2;

import com.selvozo.crow.home.settings.property.PropertySettingsOption;
import com.selvozo.crow.planned.presentation.model.TimeSlotUiModel;
import com.selvozo.domain.settings.model.SettingsModel;
import com.selvozo.jupiter.component.JupiterListItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function0 {
    public final int $kind;
    public final Object callback;
    public final Object state;

    public ClickHandler(int kind, Object state, Object callback) {
        this.$kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function0 function0;
        switch (this.$kind) {
            // For example, a slot whose getSelected() is true makes the Function1 receive false,
            // so each click asks for the opposite state.
            default: {
                ((Function1)this.state).invoke(!((TimeSlotUiModel)this.callback).getSelected());
                return Unit.INSTANCE;
            }
            case 1: {
                SettingsModel settingsModel = (SettingsModel)this.callback;
                ((Function1)this.state).invoke(new PropertySettingsOption.LocationDirections(settingsModel.getPanelName()));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // The callback runs only when the item is in the DEFAULT state and the callback is
        // non-null; any other state, or a null callback, makes the click do nothing.
        if ((JupiterListItemState)this.state == JupiterListItemState.DEFAULT && (function0 = (Function0)this.callback) != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
