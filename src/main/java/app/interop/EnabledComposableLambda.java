package app.interop;

import kotlin.Unit;

/**
 * Replays one PasswordField call with the captured arguments and the composer passed to D.
 */
public final class EnabledComposableLambda implements Zg.p_2 {
    public final boolean enabled;
    public final String value;
    public final Zg.l_2 onValueChange;
    public final Zg.a_2 onClick;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int changed;

    public EnabledComposableLambda(boolean enabled, String value, Zg.l_2 onValueChange, Zg.a_2 onClick, androidx.compose.ui.d_2.a_2 modifier, int changed) {
        this.enabled = enabled;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object D(Object arg, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg;
        ((Integer) arg2).getClass();
        // Bit 0 of the captured changed value is forced on before it goes through B.m_2.x.
        PasswordFieldKt.PasswordField(this.enabled, this.value, this.onValueChange, this.onClick, this.modifier, composer, B.m_2.x(this.changed | 1));
        return Unit.INSTANCE;
    }
}
