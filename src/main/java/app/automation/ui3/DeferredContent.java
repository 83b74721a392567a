/*
 * Serves as two different Compose rerun lambdas in one class. The constructor that is called sets
 * kind, and kind decides whether invoke calls TimePickerSkipKt.SkipActionRow or
 * AutomationScreenKt.AddAutomationRow. Both branches use the shared target field. It holds a
 * Modifier.Companion for kind 0 and an AppTheme for kind 1, so the cast in invoke only succeeds
 * for the matching constructor.
 */
package app.automation.ui3;

import app.automation.ui4.AutomationScreenKt;
import app.panel.ui.AppTheme;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DeferredContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onAction;

    public DeferredContent(AppTheme theme, boolean enabled, kotlin.jvm.functions.Function0 onAction, int flags) {
        this.kind = 1;
        this.target = theme;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 goes to SkipActionRow. Any other value, including the 1 set by the theme
        // constructor, goes to AddAutomationRow.
        switch (kind) {
        case 0:
            Composer composer = (Composer) obj;
            int mixBits = RecomposeScopeImplKt.updateChangedFlags(1);
            TimePickerSkipKt.SkipActionRow(enabled, onAction, (Modifier.Companion) target, composer, mixBits);
            return Unit.INSTANCE;
        default:
            Composer composer2 = (Composer) obj;
            int mixBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
            AutomationScreenKt.AddAutomationRow((AppTheme) target, enabled, onAction, composer2, mixBits2);
            return Unit.INSTANCE;
        }
    }

    public DeferredContent(boolean enabled, kotlin.jvm.functions.Function0 onAction, Modifier.Companion modifier, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.onAction = onAction;
        this.target = modifier;
    }
}
