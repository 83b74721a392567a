/*
 * Re-invokes TagComposables.Tag with the captured text, tag type, modifier and text style, using
 * the Composer passed in. The second argument must be a Number, and it is otherwise ignored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import com.selvozo.jupiter.component.JupiterTagType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TagComposable implements Function2 {
    public final Modifier $modifier;
    /**
     * $selected is used only to build the flag word for the call, never as tag content.
     */
    public final int $selected;
    public final androidx.compose.ui.text.TextStyle $textStyle;
    public final JupiterTagType $type;
    public final String $value;

    public TagComposable(String string2, JupiterTagType jupiterTagType, Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, int n) {
        this.$value = string2;
        this.$type = jupiterTagType;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$selected = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is forced on, so $selected 0 becomes 1 and 6 becomes 7 before mixBits.
        int n = ClampUtils.mixBits(this.$selected | 1);
        Modifier modifier = this.$modifier;
        androidx.compose.ui.text.TextStyle textStyle = this.$textStyle;
        TagComposables.Tag(this.$value, this.$type, modifier, textStyle, composer, n);
        return Unit.INSTANCE;
    }
}
