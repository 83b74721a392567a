/*
 * Bundles everything a JupiterCardKt.JupiterCard call needs, an untyped value, three
 * ComposableLambda slots, a content Function2, modifier, elevation, color style and click
 * callback, plus two flag words, and replays that call with the given Composer on each invoke.
 */
package app.ui2;

import app.ui.ClampUtils;
import com.selvozo.jupiter.component.JupiterCardColorStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CardContentLambda implements Function2 {
    public final ComposableLambda colorsA;
    public final int changedFlags2;
    /**
     * Kept as Object and passed through without any cast or check.
     */
    public final Object value;
    public final androidx.compose.ui.Modifier modifier;
    public final JupiterCardColorStyle colorStyle;
    public final Function2 contentSlot;
    public final ComposableLambda colorsB;
    public final ComposableLambda colors;
    public final int changedFlags;
    public final float elevation;
    public final Function0 onClick;

    public CardContentLambda(Object value, ComposableLambda colorsA, Function2 contentSlot, ComposableLambda colorsB, androidx.compose.ui.Modifier modifier, float elevation, JupiterCardColorStyle colorStyle, Function0 onClick, ComposableLambda colors, int changedFlags, int changedFlags2) {
        this.value = value;
        this.colorsA = colorsA;
        this.contentSlot = contentSlot;
        this.colorsB = colorsB;
        this.modifier = modifier;
        this.elevation = elevation;
        this.colorStyle = colorStyle;
        this.onClick = onClick;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The first flag word gets bit 0 set and passes through ClampUtils.mixBits; the second is
        // forwarded as stored, and the changed argument is unboxed and discarded.
        int flags = ClampUtils.mixBits(this.changedFlags | 1);
        ComposableLambda colorsA = this.colorsA;
        ComposableLambda colorsB = this.colorsB;
        ComposableLambda colors = this.colors;
        int changedFlags2 = this.changedFlags2;
        // Arguments go out in the constructor's order with the composer slotted in after the
        // content values, so adding a parameter means keeping the constructor, the fields and this
        // call in step.
        JupiterCardKt.JupiterCard(this.value, colorsA, this.contentSlot, colorsB, this.modifier, this.elevation, this.colorStyle, this.onClick, colors, composer, flags, changedFlags2);
        return Unit.INSTANCE;
    }
}
