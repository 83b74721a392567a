/*
 * Shows the automation header for a DisarmError by calling RulesListScreenKt.AutomationHeader with
 * the stored error, modifier and dismiss callback when invoked with a Composer.
 */
package app.automation.details;

import app.automation.rules.DisarmError;

import kotlin.Unit;

public final class TimeBasedRuleStatusContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final DisarmError error;

    public TimeBasedRuleStatusContent(DisarmError error, androidx.compose.ui.Modifier.Companion modifier, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.error = error;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Changed flags derive from the constant 1 each time, independent of the caller's Integer,
        // which is unboxed and dropped.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        androidx.compose.ui.Modifier.Companion currentModifier = modifier;
        kotlin.jvm.functions.Function0 dismiss = onDismiss;
        RulesListScreenKt.AutomationHeader(error, currentModifier, dismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
