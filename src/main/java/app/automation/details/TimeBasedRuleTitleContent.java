/*
 * Shows the empty-state content of the rule list via RulesListScreenKt.EmptyStateContent, passing
 * the enabled flag and event callback each time it is invoked.
 */
package app.automation.details;

import kotlin.Unit;

public final class TimeBasedRuleTitleContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int changed;
    public final kotlin.jvm.functions.Function1 onEvent;

    public TimeBasedRuleTitleContent(int changed, kotlin.jvm.functions.Function1 onEvent, boolean enabled) {
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // The stored changed value has its lowest bit set before recomputing, so 2 becomes 3.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RulesListScreenKt.EmptyStateContent(enabled, onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
