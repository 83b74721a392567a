/*
 * Captures a modifier, a JupiterCardColorStyle, a BorderStroke, a ComposableLambda and two flag
 * words, and each invoke with a Composer renders CardContainerKt.CardContainer from them, then
 * returns Unit.
 */
package app.ui2;

import app.ui.ClampUtils;
import com.selvozo.jupiter.component.JupiterCardColorStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CardColorContentLambda implements Function2 {
    public final int changedFlags;
    public final int changedFlags2;
    public final BorderStroke border;
    public final androidx.compose.ui.Modifier modifier;
    public final JupiterCardColorStyle colorStyle;
    public final ComposableLambda colors;

    public CardColorContentLambda(androidx.compose.ui.Modifier modifier, JupiterCardColorStyle colorStyle, BorderStroke border, ComposableLambda colors, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.colorStyle = colorStyle;
        this.border = border;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the first stored flag word is set before ClampUtils.mixBits; the Integer
        // argument of the call is unboxed but otherwise ignored.
        int flags = ClampUtils.mixBits(this.changedFlags | 1);
        ComposableLambda colors = this.colors;
        int changedFlags2 = this.changedFlags2;
        // The stored ComposableLambda is handed over as a Function3; if the object behind it does
        // not implement Function3, this cast throws ClassCastException at invoke time rather than
        // at construction.
        CardContainerKt.CardContainer(this.modifier, this.colorStyle, this.border, (Function3) colors, composer, flags, changedFlags2);
        return Unit.INSTANCE;
    }
}
