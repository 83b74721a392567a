/*
 * Saves the arguments of a Widgets.showCurrentTime call so invoke can repeat it with a later
 * composer.
 */
package app.automation.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final String placeholder;
    public final String label;
    public final Modifier.Companion modifier;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;
    public final int maxLength;
    public final int minLines;

    /**
     * Parameters do not line up with field names by position: text is stored as label, length as
     * maxLength and lines as minLines. invoke passes label first and placeholder fifth.
     */
    public TextFieldContent(String text, Modifier.Companion modifier, kotlin.jvm.functions.Function1 onValueChange, boolean enabled, String placeholder, int length, int lines) {
        this.label = text;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.maxLength = length;
        this.minLines = lines;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // maxLength with bit 1 set is what goes through updateChangedFlags, so a stored 6 becomes
        // 7. minLines goes last, after the computed flags.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(this.maxLength | 1);

        Widgets.showCurrentTime(this.label, this.modifier, this.onValueChange, this.enabled, this.placeholder, composer, mixBits, this.minLines);
        return Unit.INSTANCE;
    }
}
