/*
 * Stateless Function2 that calls AutomationScreenKt.BottomSpacer with the given Composer and flags
 * computed from a fixed 1; the caller's changed argument is only cast to Integer.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        AutomationScreenKt.BottomSpacer(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
