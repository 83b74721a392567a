/*
 * Captures the title, action, weekdays, the weekday-change and dismiss callbacks, and the modifier
 * of a RuleNameEditor.RuleNameField call so the call can be run again later with those exact
 * values. Each invoke casts its first argument to the Composer and forwards the six stored values
 * in constructor order, followed by the composer and the flags.
 */
package app.automation.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.automation.model.ActionModel;
import com.selvozo.domain.automation.model.WeekdaysModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class AutomationActionContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final ActionModel action;
    public final WeekdaysModel weekdays;
    public final kotlin.jvm.functions.Function1 onWeekdaysChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final Modifier modifier;

    /**
     * Only the six values that RuleNameField takes are kept, each in a final field.
     */
    public AutomationActionContent(String title, ActionModel action, WeekdaysModel weekdays, kotlin.jvm.functions.Function1 onWeekdaysChange, kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, int flags) {
        this.title = title;
        this.action = action;
        this.weekdays = weekdays;
        this.onWeekdaysChange = onWeekdaysChange;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // The flags come from a fixed constant passed through updateChangedFlags, so each rerun of
        // RuleNameField receives the same value.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(196609);
        RuleNameEditor.RuleNameField(this.title, this.action, this.weekdays, this.onWeekdaysChange, this.onDismiss, this.modifier, composer, mixBits);
        return Unit.INSTANCE;
    }
}
