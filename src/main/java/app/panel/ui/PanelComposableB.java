/*
 * Replays a PanelTheme call for Compose recomposition. The constructor captures the string
 * provider, branding, vendor, panel state, enabled flag, style lambda and change mask. invoke
 * feeds all of them back, together with the Composer it receives.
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

public final class PanelComposableB implements Function2 {

    public final StringProvider theme;

    public final Branding panelState;

    public final PanelVendor vendor;

    public final PanelState settings;

    public final boolean enabled;

    public final ComposableLambda style;

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved mask before updateChangedFlags; a saved 4, for example,
        // becomes 5 before that adjustment.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambda style = this.style;
        // Unlike PanelComposable, no defaults mask is passed, and the call goes to PanelTheme
        // rather than PanelThemeWithDefaults.
        PanelComposablesKt.PanelTheme(this.theme, this.panelState, this.vendor, this.settings, this.enabled, style, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public PanelComposableB(StringProvider stringProvider, Branding branding, PanelVendor panelVendor, PanelState panelState, boolean enabled, ComposableLambda composableLambda, int changed) {
        this.theme = stringProvider;
        // The field names are crossed: Branding goes into panelState and PanelState goes into
        // settings. Keep this in mind when reading invoke.
        this.panelState = branding;
        this.vendor = panelVendor;
        this.settings = panelState;
        this.enabled = enabled;
        this.style = composableLambda;
        this.changed = changed;
    }
}
