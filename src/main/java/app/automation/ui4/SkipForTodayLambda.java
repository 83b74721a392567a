/*
 * Wraps AutomationScreenKt.SkipStatus as a Function2. An enabled flag and a SkipForTodayModel are
 * fixed at construction, the trailing int is dropped, and each invoke forwards them with the
 * supplied Composer.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.selvozo.domain.automation.model.SkipForTodayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkipForTodayLambda implements Function2 {
    public final boolean enabled;
    public final SkipForTodayModel skipModel;

    public SkipForTodayLambda(boolean enabled, SkipForTodayModel skipModel, int unused) {
        this.enabled = enabled;
        this.skipModel = skipModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Incoming changed value is only type-checked; updateChangedFlags always receives 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // A null or non-Integer changedArg fails on the cast above before SkipStatus is reached.
        AutomationScreenKt.SkipStatus(enabled, skipModel, composer, changed);
        return Unit.INSTANCE;
    }
}
