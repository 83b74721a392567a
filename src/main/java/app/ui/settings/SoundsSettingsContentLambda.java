/*
 * Compose content lambda that renders SoundsErrorScreen from the captured error state, modifier
 * and onNavigate, using the Composer passed as the first argument, and returns Unit.
 */
package app.ui.settings;

import com.selvozo.crow.home.settings.sounds.SoundsError;

import kotlin.Unit;

public final class SoundsSettingsContentLambda implements kotlin.jvm.functions.Function2 {
    public final SoundsError state;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final kotlin.jvm.functions.Function0 onNavigate;


    /**
     * flags is accepted but dropped, so every render uses the same fixed changed mask.
     */
    public SoundsSettingsContentLambda(final SoundsError state, final androidx.compose.ui.Modifier.Companion modifier, final kotlin.jvm.functions.Function0 onNavigate, final int flags) {
        this.state = state; this.modifier = modifier; this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).getClass();
        // The mask is always updateChangedFlags(1); the Integer second argument is only
        // dereferenced, so a null argument throws.
        final int mixBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        final SoundsError state = this.state;
        final androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        final kotlin.jvm.functions.Function0 onNavigate = this.onNavigate;
        // SoundsErrorScreen takes the modifier before onNavigate, which differs from the order of
        // the constructor parameters.
        SoundsErrorScreenKt.SoundsErrorScreen(state, modifier, onNavigate, composer, mixBits);
        return Unit.INSTANCE;
    }
}
