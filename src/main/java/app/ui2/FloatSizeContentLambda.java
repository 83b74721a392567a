/*
 * Keeps a float fraction, a long duration, a modifier and two flag words, and each invoke with a
 * Composer renders DividerKt.Divider from them.
 */
package app.ui2;

import app.ui.ClampUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FloatSizeContentLambda implements Function2 {
    public final int changedFlags;
    public final float fraction;
    public final int changedFlags2;
    public final androidx.compose.ui.Modifier modifier;
    public final long durationMillis;

    public FloatSizeContentLambda(float fraction, int changedFlags, int changedFlags2, long durationMillis, androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.fraction = fraction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags sent on are the stored changedFlags with bit 0 set, via ClampUtils.mixBits;
        // the changed argument is unboxed and dropped.
        int flags = ClampUtils.mixBits(this.changedFlags | 1);
        float fraction = this.fraction;
        int changedFlags2 = this.changedFlags2;
        long durationMillis = this.durationMillis;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // Divider takes its arguments in a different order from the other wrappers here: the mixed
        // flags come second and the composer sits before the modifier, which is last.
        DividerKt.Divider(fraction, flags, changedFlags2, durationMillis, composer, modifier);
        return Unit.INSTANCE;
    }
}
