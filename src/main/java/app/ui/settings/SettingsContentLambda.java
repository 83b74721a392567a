/*
 * Compose content lambda that renders SoundsScreen from the captured state, onSelect and modifier,
 * using the Composer given as the first argument, and returns Unit.
 */
package app.ui.settings;

import kotlin.Unit;

public final class SettingsContentLambda implements kotlin.jvm.functions.Function2 {
    public final SoundsSettingsState state;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.ui.Modifier.Companion modifier;


    /**
     * flags is accepted but not stored, so it does not affect the mask computed in invoke.
     */
    public SettingsContentLambda(final SoundsSettingsState state, final kotlin.jvm.functions.Function1 onSelect, final androidx.compose.ui.Modifier.Companion modifier, final int flags) {
        this.state = state; this.onSelect = onSelect; this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).getClass();
        // The changed mask is always updateChangedFlags(1); the Integer second argument is only
        // dereferenced, so a null argument throws.
        final int mixBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        final SoundsSettingsState state = this.state;
        final kotlin.jvm.functions.Function1 onSelect = this.onSelect;
        final androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        SoundsScreenKt.SoundsScreen(state, onSelect, modifier, composer, mixBits);
        return Unit.INSTANCE;
    }
}
