package app.interop;

import kotlin.Unit;

/**
 * Replays one SsidField call with the captured arguments and the composer passed to D.
 */
public final class TitledComposableLambda implements Zg.p_2 {
    public final String value;
    public final Zg.l_2 onValueChange;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int changed;

    public TitledComposableLambda(String value, Zg.l_2 onValueChange, androidx.compose.ui.d_2.a_2 modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object D(Object arg, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg;
        ((Integer) arg2).getClass();
        // Bit 0 of changed is forced on before B.m_2.x.
        SsidFieldKt.SsidField(this.value, this.onValueChange, this.modifier, composer, B.m_2.x(this.changed | 1));
        return Unit.INSTANCE;
    }
}
