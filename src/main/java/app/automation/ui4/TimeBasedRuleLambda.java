/*
 * Replays AutomationScreenKt.TimeBasedRuleRow for one TimeBasedRuleModel. Its enabled flag, edit
 * and delete callbacks and modifier are stored at construction, and invoke adds only the Composer
 * and flags built from a fixed 1.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimeBasedRuleLambda implements Function2 {
    public final TimeBasedRuleModel rule;
    public final boolean enabled;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Modifier.Companion modifier;

    public TimeBasedRuleLambda(TimeBasedRuleModel rule, boolean enabled, Function1 onEdit, Function1 onDelete, Modifier.Companion modifier, int unused) {
        this.rule = rule;
        this.enabled = enabled;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 onDelete = this.onDelete;
        Modifier.Companion modifier = this.modifier;
        // onEdit precedes onDelete in this call, the same order as in the constructor, and the
        // constructor's trailing int has no effect here.
        AutomationScreenKt.TimeBasedRuleRow(rule, enabled, onEdit, onDelete, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
