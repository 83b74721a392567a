/*
 * Compose content lambda that renders SoundsSettingsPreview with the captured keypad state,
 * callback and modifier, and returns Unit. Unlike the sibling lambdas, it keeps the constructor's
 * flags and folds them into the changed mask it passes to the composable.
 */
package app.ui.settings;

import com.selvozo.crow.home.settings.sounds.SoundsSettingsScreenKt;

import kotlin.Unit;

public final class SoundsSettingsScreenLambda implements kotlin.jvm.functions.Function2 {
    public final SoundsSettingsKeypad state;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.ui.Modifier.Companion modifier;
    /**
     * Kept only so that invoke can merge it into the changed mask.
     */
    public final int flags;


    public SoundsSettingsScreenLambda(final SoundsSettingsKeypad state, final kotlin.jvm.functions.Function1 callback, final androidx.compose.ui.Modifier.Companion modifier, final int flags) {
        this.state = state; this.callback = callback; this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).getClass();
        final int deprecatedCompositionLocalFlags = this.flags;
        // The lowest bit is always set. With flags 0 this is updateChangedFlags(1); with flags 6
        // it is updateChangedFlags(7), since 6|1 is 7.
        final int mixBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(deprecatedCompositionLocalFlags | 1);
        final SoundsSettingsKeypad state = this.state;
        final kotlin.jvm.functions.Function1 callback = this.callback;
        final androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        SoundsSettingsScreenKt.SoundsSettingsPreview(state, callback, modifier, composer, mixBits);
        return Unit.INSTANCE;
    }
}
