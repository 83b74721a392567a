/*
 * Captures the enabled flag, change callback and modifier of a TimePickerSkipKt.ActionRow call so
 * invoke can run it again with whatever composer it receives.
 */
package app.automation.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SwitchContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onChange;
    public final Modifier.Companion modifier;

    public SwitchContent(boolean enabled, kotlin.jvm.functions.Function0 onChange, Modifier.Companion modifier, int flags) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // The flags are rebuilt from the constant 1 on every call.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(1);
        TimePickerSkipKt.ActionRow(this.enabled, this.onChange, this.modifier, composer, mixBits);
        return Unit.INSTANCE;
    }
}
