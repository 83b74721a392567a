/*
 * Renders one rule as a list row by calling RulesListScreenKt.TimeBasedRuleItem with the stored
 * rule, enabled flag and event callback each time it is invoked with a Composer.
 */
package app.automation.details;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;

public final class TimeBasedRuleEditorContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final TimeBasedRuleModel rule;

    public TimeBasedRuleEditorContent(TimeBasedRuleModel rule, boolean enabled, kotlin.jvm.functions.Function1 onEvent, int changed) {
        this.rule = rule;
        this.enabled = enabled;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Unlike most wrappers here, the flags start from 49 instead of 1; the incoming Integer is
        // ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        RulesListScreenKt.TimeBasedRuleItem(this.rule, this.enabled, this.onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
