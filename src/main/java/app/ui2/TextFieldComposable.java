/*
 * Re-invokes TextFieldKt.LabeledTextField with twenty captured values in constructor order, the
 * Composer given as the first argument, and three flag words. The second argument must be a
 * Number, and its value is dropped. The callee receives two mixed flag words and one raw one, so
 * each of the three ints must go in its own slot.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TextFieldComposable implements Function2 {
    public final String $value;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final String $label;
    public final String $placeholder;
    public final String $supportingText;
    public final String $errorText;
    public final androidx.compose.ui.text.TextStyle $textStyle;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $trailingIcon;
    public final boolean $readOnly;
    public final androidx.compose.ui.text.input.VisualTransformation $visualTransformation;
    public final String $prefix;
    public final boolean $singleLine;
    /**
     * $maxLines and $minLines are forwarded unchecked, and no bound is enforced in this class.
     */
    public final int $maxLines;
    public final int $minLines;
    public final Integer $iconRes;
    public final O.f_2 $shape;
    public final androidx.compose.foundation.text.KeyboardOptions $keyboardOptions;
    public final androidx.compose.foundation.text.KeyboardActions $keyboardActions;
    public final int $flags;
    public final int $flags1;
    public final int $defaultFlags;

    /**
     * The String parameters are matched only by position: label, placeholder, supportingText and
     * errorText follow enabled, and prefix follows visualTransformation. A swapped pair compiles
     * but fills the wrong parameter.
     */
    public TextFieldComposable(String string2, Function1 function1, Modifier modifier, boolean bl, String string3, String string4, String string5, String string6, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.runtime.internal.ComposableLambdaImpl trailingIcon, boolean bl2, androidx.compose.ui.text.input.VisualTransformation visualTransformation, String string7, boolean bl3, int n, int n2, Integer n3, O.f_2 shape, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, int n4, int n5, int n6) {
        this.$value = string2;
        this.$onValueChange = function1;
        this.$modifier = modifier;
        this.$enabled = bl;
        this.$label = string3;
        this.$placeholder = string4;
        this.$supportingText = string5;
        this.$errorText = string6;
        this.$textStyle = textStyle;
        this.$trailingIcon = trailingIcon;
        this.$readOnly = bl2;
        this.$visualTransformation = visualTransformation;
        this.$prefix = string7;
        this.$singleLine = bl3;
        this.$maxLines = n;
        this.$minLines = n2;
        // $iconRes is a boxed Integer, so a null value is stored and forwarded as null.
        this.$iconRes = n3;
        this.$shape = shape;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$flags = n4;
        this.$flags1 = n5;
        this.$defaultFlags = n6;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Only the first word gets bit 0 forced: $flags 8 becomes 9 before mixBits, while $flags1
        // 8 goes in as 8.
        int n = ClampUtils.mixBits(this.$flags | 1);
        int n2 = ClampUtils.mixBits(this.$flags1);
        androidx.compose.foundation.text.KeyboardActions keyboardActions = this.$keyboardActions;
        // $defaultFlags reaches the callee without passing through mixBits.
        int n3 = this.$defaultFlags;
        // Argument order matches the field declaration order, followed by the composer and the
        // three flag words n, n2 and n3.
        TextFieldKt.LabeledTextField(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$label, this.$placeholder, this.$supportingText, this.$errorText, this.$textStyle, this.$trailingIcon, this.$readOnly, this.$visualTransformation, this.$prefix, this.$singleLine, this.$maxLines, this.$minLines, this.$iconRes, this.$shape, this.$keyboardOptions, keyboardActions, composer, n, n2, n3);
        return Unit.INSTANCE;
    }
}
