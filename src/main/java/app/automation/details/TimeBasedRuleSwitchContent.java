/*
 * Renders a switch through RulesListScreenKt.SwitchAction with a checked state, toggle callback
 * and modifier fixed at construction; because the fields are final, a new checked value needs a
 * new instance.
 */
package app.automation.details;

import kotlin.Unit;

public final class TimeBasedRuleSwitchContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onToggle;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final boolean checked;

    public TimeBasedRuleSwitchContent(boolean checked, kotlin.jvm.functions.Function0 onToggle, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Flags are rebuilt from 1 on each call; the second argument is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        kotlin.jvm.functions.Function0 toggle = onToggle;
        androidx.compose.ui.Modifier.Companion currentModifier = modifier;
        RulesListScreenKt.SwitchAction(checked, toggle, currentModifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
