/*
 * Keeps a label, a modifier and a click callback, and each invoke with a Composer draws
 * TextButtonSection.TextButton from them, returning Unit.
 */
package app.ui2;

import app.ui.ClampUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextActionContentLambda implements Function2 {
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;

    public TextActionContentLambda(String label, androidx.compose.ui.Modifier modifier, Function0 onClick, int changedFlags) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from a fixed constant through ClampUtils.mixBits, not from any stored
        // field or from the changed argument, which is unboxed and ignored.
        int flags = ClampUtils.mixBits(49);
        androidx.compose.ui.Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        TextButtonSection.TextButton(this.label, modifier, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
