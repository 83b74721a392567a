/*
 * One-argument callback that writes its argument into a shared MutableState. Kinds 0 and 1 store
 * whether the received FocusState is focused, and any other kind stores the DialogData it
 * receives.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;

import temperature.alert.settings.DialogData;

public final class FocusStateHandler implements Function1 {
  public final int kind;

  public final MutableState state;

  public FocusStateHandler(final MutableState state_, final int kind_) {
    kind = kind_;
    state = state_;
  }

  @Override
  public Object invoke(final Object o) {
    switch (kind) {
      default: {
        final DialogData dialogData = (DialogData)o;

        // In every branch a null argument throws here, before the state is touched.
        Intrinsics.checkNotNullParameter(dialogData, "it");

        state.setValue(dialogData);

        return Unit.INSTANCE;
      }

      case 1: {
        final FocusState focusState = (FocusState)o;

        Intrinsics.checkNotNullParameter(focusState, "it");

        // Kinds 0 and 1 do the same thing; the state ends up holding a Boolean, so readers must
        // treat it as one.
        final Boolean isFocused = focusState.isFocused();

        state.setValue(isFocused);

        return Unit.INSTANCE;
      }

      case 0: {
        final FocusState focusState = (FocusState)o;

        Intrinsics.checkNotNullParameter(focusState, "it");

        final Boolean isFocused = focusState.isFocused();

        state.setValue(isFocused);

        return Unit.INSTANCE;
      }
    }
  }
}
