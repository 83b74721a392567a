/*
 * Holds an ii.b_2 value and a StateChangeModel, then calls AutomationScreenKt.StateChangeAction
 * with them each time invoke supplies a Composer. The constructor's final int is unused.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.selvozo.domain.automation.model.StateChangeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateChangeContentLambda implements Function2 {
    public final ii.b_2 stateChangeCallback;
    public final StateChangeModel stateChange;

    public StateChangeContentLambda(ii.b_2 stateChangeCallback, StateChangeModel stateChange, int unused) {
        this.stateChangeCallback = stateChangeCallback;
        this.stateChange = stateChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from a fixed 1 regardless of changedArg, which still must be a non-null
        // Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The ii.b_2 value comes before the model here, the reverse of their order in
        // AutomationStateLambda's ScheduleRow call.
        AutomationScreenKt.StateChangeAction(stateChangeCallback, stateChange, composer, changed);
        return Unit.INSTANCE;
    }
}
