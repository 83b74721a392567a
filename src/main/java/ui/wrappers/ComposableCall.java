/*
 * A (composer, changed) callback that renders one of two screens, chosen by kind. Its value and
 * newValue fields are untyped, so their real types depend on the branch taken. The constructor's
 * flags argument is not kept, and each branch passes ClampUtils.mixBits(1) as the changed value.
 */
package ui.wrappers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.ClampUtils;

import androidx.compose.ui.Modifier;
import com.selvozo.crow.home.products.temperatures.TemperatureUiState;
import com.selvozo.crow.home.products.temperatures.TemperaturesScreenKt;

import kotlin.Unit;

public final class ComposableCall implements Function2 {
    public final int kind;
    public final Object value;
    public final Object newValue;
    public final Function1 handler;
    public final Modifier.Companion modifier;

    public ComposableCall(Object value, Object newValue, Function1 handler, Modifier.Companion modifier, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.newValue = newValue;
        this.handler = handler;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Any nonzero kind, such as 1 or -1, renders the temperatures Content. Here value must be
        // a TemperatureUiState and newValue a Function0.
        if (this.kind != 0) {
            Composer composer = (Composer)param1;
            ((Integer)param2).getClass();
            int changed = ClampUtils.mixBits(1);
            TemperaturesScreenKt.Content((TemperatureUiState)this.value, (Function0)this.newValue, this.handler, this.modifier, composer, changed);
        } else {
            Composer composer = (Composer)param1;
            ((Integer)param2).getClass();
            int changed = ClampUtils.mixBits(1);
            // For kind 0, value must be a LockLanguageSelectorViewModel and newValue a String, or
            // the casts fail.
            LockLanguageSelectorViewModel viewModel = (LockLanguageSelectorViewModel)this.value;
            LockLanguageSelectorScreenKt.LockLanguageSelectorScreen(viewModel, (String)this.newValue, this.handler, this.modifier, composer, changed);
        }

        return Unit.INSTANCE;
    }
}
