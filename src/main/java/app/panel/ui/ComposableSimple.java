/*
 * Replays a PanelSurface call when Compose recomposes. The constructor captures the string
 * provider, enabled flag, content lambda and change mask. invoke receives the Composer and an
 * Integer, then passes the captured values back to PanelComposablesKt.PanelSurface.
 */
package app.panel.ui;

import localization.StringProvider;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ComposableSimple implements Function2 {

    public final StringProvider theme;

    public final boolean enabled;

    public final ComposableLambda content;

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is or-ed into the saved mask before updateChangedFlags adjusts it; a saved 6, for
        // example, becomes 7. The Integer argument is only null-checked through getClass and is
        // otherwise unused.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambda content = this.content;
        PanelComposablesKt.PanelSurface(this.theme, this.enabled, content, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public ComposableSimple(StringProvider stringProvider, boolean enabled, ComposableLambda composableLambda, int changed) {
        this.theme = stringProvider;
        this.enabled = enabled;
        this.content = composableLambda;
        this.changed = changed;
    }
}
