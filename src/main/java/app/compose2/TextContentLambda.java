/*
 * Composer callback that repeats a TextInputField call using the text, placeholder, label, change
 * callback, modifier, enabled flag, supporting text, line limit, style and test tag captured when
 * it was built. Every invoke forwards the same stored values, so changing any of them means
 * constructing a new instance.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.style.InputTextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final String text;
    public final String placeholder;
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final String supportingText;
    public final int maxLines;
    public final InputTextStyle textStyle;
    public final String testTag;
    /**
     * Changed-flags mask from the original call. invoke sets its lowest bit before forwarding it.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded to TextInputField without going through updateChangedFlags.
     */
    public final int defaultFlags;

    public TextContentLambda(String text, String placeholder, String label, Function1 onValueChange, Modifier modifier, boolean enabled, String supportingText, int maxLines, InputTextStyle textStyle, String testTag, int changed, int defaultFlags) {
        this.text = text;
        this.placeholder = placeholder;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.supportingText = supportingText;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.testTag = testTag;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // For a stored changed of 0 the value given to updateChangedFlags is 1, and for 3 it stays
        // 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String testTag = this.testTag;
        int defaultFlags = this.defaultFlags;
        String text = this.text;
        String placeholder = this.placeholder;
        String label = this.label;
        Function1 onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        String supportingText = this.supportingText;
        int maxLines = this.maxLines;
        InputTextStyle textStyle = this.textStyle;
        // The arguments are positional: testTag goes before the composer and the two masks after
        // it, matching TextInputField's parameter order.
        TextInputKt.TextInputField(text, placeholder, label, onValueChange, modifier, enabled, supportingText, maxLines, textStyle, testTag, composer, updatedFlags, defaultFlags);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
