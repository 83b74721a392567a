/*
 * Forwards an enabled flag, an AutomationSupportLevel and a click callback to
 * AutomationScreenKt.SupportLevelInfo each time invoke is called with a Composer. All three are
 * fixed at construction, and the trailing int is ignored.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.selvozo.domain.automation.model.AutomationSupportLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupportLevelLambda implements Function2 {
    public final boolean enabled;
    public final AutomationSupportLevel supportLevel;
    public final Function0 onClick;

    public SupportLevelLambda(boolean enabled, AutomationSupportLevel supportLevel, Function0 onClick, int unused) {
        this.enabled = enabled;
        this.supportLevel = supportLevel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg must be a non-null Integer, otherwise the cast throws. updateChangedFlags always
        // receives 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The support level and callback are read straight from the final fields, so each call
        // passes the values given to the constructor.
        AutomationScreenKt.SupportLevelInfo(enabled, this.supportLevel, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
