/*
 * Draws a status badge through RulesListScreenKt.StatusBadge using an Integer badge value, passed
 * through even when null, plus an enabled flag, a click callback and a modifier captured at
 * construction.
 */
package app.automation.details;

import kotlin.Unit;

public final class TimeBasedRuleIconContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final Integer badgeValue;

    public TimeBasedRuleIconContent(Integer badgeValue, boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.badgeValue = badgeValue;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Flags come from the constant 1 each time; the second invoke argument is unboxed and
        // dropped, so a null there would throw.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        kotlin.jvm.functions.Function0 click = onClick;
        androidx.compose.ui.Modifier.Companion currentModifier = modifier;
        RulesListScreenKt.StatusBadge(badgeValue, enabled, click, currentModifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
