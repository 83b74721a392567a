/*
 * Re-invokes TextFieldKt.OutlinedTextField with nineteen values captured at construction, in the
 * order the constructor takes them, plus the Composer given as the first argument. The second
 * argument must be a Number, and its value is dropped. The changed word is built from a fixed
 * constant, so no captured value affects it.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class OutlinedTextFieldComposable implements Function2 {
    public final String $value;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final androidx.compose.ui.text.TextStyle $textStyle;
    /**
     * The label, placeholder and two icon slots are only passed through; this class never invokes
     * them itself.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $label;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $placeholder;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $leadingIcon;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $trailingIcon;
    public final boolean $readOnly;
    public final androidx.compose.ui.text.input.VisualTransformation $visualTransformation;
    public final androidx.compose.foundation.text.KeyboardOptions $keyboardOptions;
    public final androidx.compose.foundation.text.KeyboardActions $keyboardActions;
    public final boolean $singleLine;
    /**
     * $maxLines and $minLines are forwarded as given, with no range check in this class.
     */
    public final int $maxLines;
    public final int $minLines;
    public final E.k $interactionSource;
    public final O.f_2 $shape;
    public final androidx.compose.material3.P3_2 $colors;

    /**
     * Parameters are matched only by position, and several share a type: there are four
     * ComposableLambdaImpl slots and three booleans. Swapping two of them therefore compiles but
     * fills the wrong parameter.
     */
    public OutlinedTextFieldComposable(String string2, Function1 function1, Modifier modifier, boolean bl, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.runtime.internal.ComposableLambdaImpl label, androidx.compose.runtime.internal.ComposableLambdaImpl placeholder, androidx.compose.runtime.internal.ComposableLambdaImpl leadingIcon, androidx.compose.runtime.internal.ComposableLambdaImpl trailingIcon, boolean bl2, androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean bl3, int n, int n2, E.k interactionSource, O.f_2 shape, androidx.compose.material3.P3_2 colors, int n3) {
        this.$value = string2;
        this.$onValueChange = function1;
        // $modifier is passed on unchanged, and this class applies no default to it.
        this.$modifier = modifier;
        this.$enabled = bl;
        this.$textStyle = textStyle;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$readOnly = bl2;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = bl3;
        this.$maxLines = n;
        this.$minLines = n2;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The argument to mixBits is the same on every call and for every instance.
        int n = ClampUtils.mixBits(385);
        androidx.compose.material3.P3_2 colors = this.$colors;
        TextFieldKt.OutlinedTextField(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$readOnly, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$minLines, this.$interactionSource, this.$shape, colors, composer, n);
        return Unit.INSTANCE;
    }
}
