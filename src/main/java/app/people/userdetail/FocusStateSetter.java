/*
 * Single-argument callback that writes its argument into a shared Compose MutableState. Variant 0
 * stores whether a FocusState is focused, and any other variant stores the DialogData itself, so
 * readers of the state see each new value.
 */
package app.people.userdetail;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import temperature.alert.settings.DialogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusStateSetter implements Function1 {
    public final int variant;
    public final MutableState state;

    public FocusStateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                FocusState focusState = (FocusState) obj;
                // Stores a Boolean, so the state must hold a Boolean for variant 0. The FocusState
                // object itself is not kept.
                this.state.setValue(Boolean.valueOf(focusState.isFocused()));
                return Unit.INSTANCE;
            default:
                DialogData dialogData = (DialogData) obj;
                this.state.setValue(dialogData);
                return Unit.INSTANCE;
        }
    }
}
