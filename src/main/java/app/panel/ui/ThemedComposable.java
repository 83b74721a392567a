/*
 * Replays a PanelSurfaceWithDefaults call for Compose. invoke takes the Composer, null-checks the
 * Integer, and forwards the stored theme provider, enabled flag, content lambda, adjusted change
 * mask and defaults mask.
 */
package app.panel.ui;

import localization.StringProvider;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ThemedComposable implements Function2 {

    public final StringProvider theme;

    public final boolean enabled;

    public final ComposableLambda content;

    public final int changed;

    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The saved mask gets bit 0 set before updateChangedFlags; a saved 0 becomes 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambda content = this.content;
        int defaults = this.defaults;
        // defaults is passed last and unchanged, after the Composer and the change mask.
        PanelSurfaceWithDefaultsKt.PanelSurfaceWithDefaults(this.theme, this.enabled, content, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }

    public ThemedComposable(StringProvider stringProvider, boolean enabled, ComposableLambda composableLambda, int changed, int defaults) {
        this.theme = stringProvider;
        this.enabled = enabled;
        this.content = composableLambda;
        this.changed = changed;
        this.defaults = defaults;
    }
}
