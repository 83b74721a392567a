/*
 * Holds the arguments of one PanelThemeWithDefaults call so Compose can replay it. invoke casts
 * its first argument to the Composer, null-checks the second, and passes on the string provider,
 * branding, vendor, panel state, enabled flag, style lambda and defaults mask.
 */
package app.panel.ui;

import localization.StringProvider;
import app.branding.Branding;
import com.selvozo.jupiter.theme.PanelVendor;
import app.domain.core.PanelState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class PanelComposable implements Function2 {

    public final StringProvider theme;

    public final Branding panelState;

    public final PanelVendor vendor;

    public final PanelState settings;

    public final boolean enabled;

    public final ComposableLambda style;

    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change mask comes from updateChangedFlags applied to the constant 196609, so it is
        // the same on every invocation regardless of the instance.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        ComposableLambda style = this.style;
        int defaults = this.defaults;
        // defaults travels unchanged as the final argument, after the Composer and the change
        // mask.
        PanelThemeWithDefaultsKt.PanelThemeWithDefaults(this.theme, this.panelState, this.vendor, this.settings, this.enabled, style, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }

    public PanelComposable(StringProvider stringProvider, Branding branding, PanelVendor panelVendor, PanelState panelState, boolean enabled, ComposableLambda composableLambda, int changed, int defaults) {
        this.theme = stringProvider;
        // The Branding is kept in the field panelState and the PanelState in settings. invoke
        // passes them in that order, so renaming either field must keep the argument positions.
        this.panelState = branding;
        this.vendor = panelVendor;
        this.settings = panelState;
        this.enabled = enabled;
        this.style = composableLambda;
        this.defaults = defaults;
    }
}
