/*
 * Calls AutomationScreenKt.AutomationsTitle with a DraraRixUiState stored at construction each
 * time invoke runs; the constructor's extra int is ignored.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import automation.rules.DraraRixUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingleStateLambda implements Function2 {
    public final DraraRixUiState state;

    public SingleStateLambda(DraraRixUiState state, int unused) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's changed value is only type-checked; updateChangedFlags always gets 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Because the field is final, every invoke passes the same state object.
        AutomationScreenKt.AutomationsTitle(state, composer, changed);
        return Unit.INSTANCE;
    }
}
