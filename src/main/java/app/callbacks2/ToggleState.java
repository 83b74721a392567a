/*
 * Zero-argument action on a boolean MutableState: kind 0 flips the stored value, and every other
 * kind sets it to false.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ToggleState implements Function0 <Object> {
  public final int kind;

  public final MutableState state;

  public ToggleState(final MutableState state_, final int kind_) {
    kind = kind_;
    state = state_;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      default: {
        state.setValue(false);

        return Unit.INSTANCE;
      }

      case 1: {
        state.setValue(false);

        return Unit.INSTANCE;
      }

      case 0: {
        // Unboxing requires the state to hold a non-null Boolean; true becomes false and false
        // becomes true.
        final boolean currentState = (boolean)state.getValue();

        final boolean newUiState  = !currentState;

        state.setValue(newUiState);

        return Unit.INSTANCE;
      }
    }
  }
}
