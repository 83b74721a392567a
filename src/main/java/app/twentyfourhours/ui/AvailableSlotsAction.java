/*
 * Runs onAvailable when the model reports available slots, and otherwise sets the shared
 * MutableState to true.
 */
package app.twentyfourhours.ui;

import androidx.compose.runtime.MutableState;

import com.selvozo.ui.people.twentyfourhoursusers.list.model.TwentyFourHoursUserListUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AvailableSlotsAction implements Function0 {
    public final TwentyFourHoursUserListUiModel model;
    public final Function0<Unit> onAvailable;
    public final MutableState state;

    public AvailableSlotsAction(TwentyFourHoursUserListUiModel twentyFourHoursUserListUiModel, Function0<Unit> function0, MutableState mutableState) {
        this.model = twentyFourHoursUserListUiModel;
        this.onAvailable = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // getHasAvailableSlots is called afresh on every invoke. This action never sets the state
        // back to false.
        if (this.model.getHasAvailableSlots()) {
            this.onAvailable.invoke();
        } else {
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
