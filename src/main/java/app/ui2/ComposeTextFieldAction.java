/*
 * Captures a full TextField call so it can be composed again with the same inputs. This covers
 * value, label, placeholder, line limits, keyboard settings, colors and a content lambda. invoke
 * copies each field into a local and turns the two captured changed masks into two flag words. It
 * then calls TextFieldKt.TextField with the composer, both flag words and the defaults mask last.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeTextFieldAction implements Function2 {
    public final String value;
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final androidx.compose.ui.text.TextStyle style;
    public final boolean enabled;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
    public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
    public final String placeholder;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransformation;
    /**
     * maxLines and minLines are adjacent ints, so swapping them still compiles. The forwarded
     * order must stay max then min to match TextField.
     */
    public final int maxLines;
    public final int minLines;
    public final E.k colors;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    /**
     * First changed mask. Bit 0 is set on it before use.
     */
    public final int changed;
    /**
     * Second changed mask. Unlike changed, it goes through updateChangedFlags without bit 0 added.
     */
    public final int changed1;
    public final int defaults;

    public ComposeTextFieldAction(String value, String label, Function1 onValueChange, Modifier modifier, androidx.compose.ui.text.TextStyle style, boolean enabled, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, String placeholder, androidx.compose.ui.text.input.VisualTransformation visualTransformation, int maxLines, int minLines, E.k colors, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed, int changed1, int defaults) {
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, with changed 4 and changed1 4, flags is built from 5 and flags1 from 4, so
        // only the first word gets bit 0.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        String value = this.value;
        String label = this.label;
        Function1 onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        androidx.compose.ui.text.TextStyle style = this.style;
        boolean enabled = this.enabled;
        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = this.keyboardOptions;
        androidx.compose.foundation.text.KeyboardActions keyboardActions = this.keyboardActions;
        String placeholder = this.placeholder;
        androidx.compose.ui.text.input.VisualTransformation visualTransformation = this.visualTransformation;
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        E.k colors = this.colors;
        androidx.compose.runtime.internal.ComposableLambdaImpl content = this.content;
        int defaults = this.defaults;
        // value, label and placeholder are all Strings and are matched only by position, so keep
        // their slots aligned with TextField.
        TextFieldKt.TextField(value, label, onValueChange, modifier, style, enabled, keyboardOptions, keyboardActions, placeholder, visualTransformation, maxLines, minLines, colors, content, composer, flags, flags1, defaults);
        return Unit.INSTANCE;
    }
}
