/*
 * Captures the inputs of a WeekdaysPickerKt.WeekdaysPicker call so it can be invoked again with
 * the composer it is given.
 */
package app.automation.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.automation.model.WeekdaysModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class WeekdaysEditorContent implements kotlin.jvm.functions.Function2 {
    public final WeekdaysModel weekdays;
    public final Modifier.Companion modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int changed;

    /**
     * The last parameter is stored as changed. invoke passes it as WeekdaysPicker's final
     * argument, after the flags computed from the constant 1.
     */
    public WeekdaysEditorContent(WeekdaysModel model, Modifier.Companion modifier, boolean enabled, kotlin.jvm.functions.Function1 onChange, int flags, int changed) {
        this.weekdays = model;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(1);
        WeekdaysPickerKt.WeekdaysPicker(this.weekdays, this.modifier, this.enabled, this.onChange, composer, mixBits, this.changed);
        return Unit.INSTANCE;
    }
}
