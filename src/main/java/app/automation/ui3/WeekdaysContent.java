/*
 * Lets WeekdaysPickerKt.WeekdaysSection be called again with the weekdays, change callback,
 * enabled state and modifier captured at construction.
 */
package app.automation.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.automation.model.WeekdaysModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Re-invokes WeekdaysPickerKt.WeekdaysSection, whose arguments end with the composer and the
 * flags. The constructor's flags are not stored.
 */
public final class WeekdaysContent implements kotlin.jvm.functions.Function2 {
    public final WeekdaysModel weekdays;
    public final kotlin.jvm.functions.Function1 onChange;
    public final boolean enabled;
    public final Modifier.Companion modifier;

    /**
     * The parameters come in a different order from WeekdaysSection's: flags first, weekdays
     * fourth. invoke passes weekdays, onChange, enabled and modifier in that order.
     */
    public WeekdaysContent(int flags, kotlin.jvm.functions.Function1 onChange, Modifier.Companion modifier, WeekdaysModel weekdays, boolean enabled) {
        this.weekdays = weekdays;
        this.onChange = onChange;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are rebuilt from the constant 1 on each call.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(1);
        WeekdaysPickerKt.WeekdaysSection(weekdays, onChange, enabled, modifier, composer, mixBits, 0);
        return Unit.INSTANCE;
    }
}
