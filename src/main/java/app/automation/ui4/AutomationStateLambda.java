/*
 * Holds the six inputs of AutomationScreenKt.ScheduleRow and replays that call each time invoke
 * runs with a Composer. The enabled flag, state change model, ii.b_2 value, time model, skip model
 * and action callback are fixed at construction; the constructor's trailing int is dropped.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.selvozo.domain.automation.model.SkipForTodayModel;
import com.selvozo.domain.automation.model.StateChangeModel;
import com.selvozo.domain.automation.model.TimeWhenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AutomationStateLambda implements Function2 {
    public final boolean enabled;
    public final StateChangeModel stateChange;
    public final ii.b_2 stateChangeCallback;
    public final TimeWhenModel timeWhen;
    public final SkipForTodayModel skipModel;
    public final Function0 onAction;

    public AutomationStateLambda(boolean enabled, StateChangeModel stateChange, ii.b_2 stateChangeCallback, TimeWhenModel timeWhen, SkipForTodayModel skipModel, Function0 onAction, int unused) {
        this.enabled = enabled;
        this.stateChange = stateChange;
        this.stateChangeCallback = stateChangeCallback;
        this.timeWhen = timeWhen;
        this.skipModel = skipModel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A plain 1 is passed here, not stored flags ORed with 1, so the caller's changed value
        // has no influence on ScheduleRow's flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SkipForTodayModel skipModel = this.skipModel;
        Function0 onAction = this.onAction;
        // ScheduleRow receives the fields in constructor order, then the Composer, then the
        // computed flags.
        AutomationScreenKt.ScheduleRow(enabled, stateChange, stateChangeCallback, timeWhen, skipModel, onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
