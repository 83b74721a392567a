/*
 * Captures the full argument list of a BasicTextField call so Compose can compose that field again
 * with the same inputs. invoke copies each field into a local and computes flags from the constant
 * 1. It then hands everything, plus the Composer it received, to TextFieldKt.BasicTextField in a
 * single positional call. cursorHelper, colors, brush, decorator and visualTransformation are
 * passed only by position, so their order in the call must follow the order BasicTextField
 * expects.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import util.parcel.CursorParcelHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFieldAction implements Function2 {
    /**
     * Field contents of type G_2. Each rerun passes this captured value, never a later one, so new
     * contents need a new instance.
     */
    public final androidx.compose.ui.text.input.G_2 value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.ui.text.TextStyle style;
    public final boolean readOnly;
    public final CursorParcelHelper cursorHelper;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
    public final androidx.compose.foundation.text.KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final E.k colors;
    public final O.f_2 brush;
    public final androidx.compose.material3.P3_2 decorator;
    public final G.Q_2 visualTransformation;

    public ComposeFieldAction(androidx.compose.ui.text.input.G_2 value, Function1 onValueChange, Modifier modifier, boolean enabled, androidx.compose.ui.text.TextStyle style, boolean readOnly, CursorParcelHelper cursorHelper, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, E.k colors, O.f_2 brush, androidx.compose.material3.P3_2 decorator, G.Q_2 visualTransformation, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.readOnly = readOnly;
        this.cursorHelper = cursorHelper;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.colors = colors;
        this.brush = brush;
        this.decorator = decorator;
        this.visualTransformation = visualTransformation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1, not from any captured mask, so every rerun passes
        // the same value no matter how the field was first called.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        androidx.compose.ui.text.input.G_2 value = this.value;
        Function1 onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        androidx.compose.ui.text.TextStyle style = this.style;
        boolean readOnly = this.readOnly;
        CursorParcelHelper cursorHelper = this.cursorHelper;
        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = this.keyboardOptions;
        androidx.compose.foundation.text.KeyboardActions keyboardActions = this.keyboardActions;
        boolean singleLine = this.singleLine;
        int maxLines = this.maxLines;
        E.k colors = this.colors;
        O.f_2 brush = this.brush;
        androidx.compose.material3.P3_2 decorator = this.decorator;
        G.Q_2 visualTransformation = this.visualTransformation;
        // This is a seventeen-argument positional call. enabled, readOnly and singleLine are all
        // booleans, so reordering them still compiles but changes how the field behaves.
        TextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, style, readOnly, cursorHelper, keyboardOptions, keyboardActions, singleLine, maxLines, colors, brush, decorator, visualTransformation, composer, flags);
        return Unit.INSTANCE;
    }
}
