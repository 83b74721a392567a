package app.ui.settings;

import com.selvozo.crow.home.settings.sounds.SoundsSettingsScreenKt;

import kotlin.Unit;

/**
 * Composable body that renders SoundsSettingsPreview with the captured keypad state, callback and
 * modifier.
 */
public final class SoundsSettingsScreenLambda implements Zg.p_2 {
    public final SoundsSettingsKeypad state;
    public final Zg.l_2 callback;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int flags;


    public SoundsSettingsScreenLambda(final SoundsSettingsKeypad state, final Zg.l_2 callback, final androidx.compose.ui.d_2.a_2 modifier, final int flags) {
        this.state = state; this.callback = callback; this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object D(final Object o, final Object o2) {
        final Z.i_2 composer = (Z.i_2)o;
        ((Integer)o2).getClass();
        final int deprecatedCompositionLocalFlags = this.flags;
        // The low bit is always forced on before mixing, so flags 6 becomes 7 and flags 0 becomes
        // 1.
        final int mixBits = B.m_2.x(deprecatedCompositionLocalFlags | 1);
        final SoundsSettingsKeypad state = this.state;
        final Zg.l_2 callback = this.callback;
        final androidx.compose.ui.d_2.a_2 modifier = this.modifier;
        SoundsSettingsScreenKt.SoundsSettingsPreview(state, callback, modifier, composer, mixBits);
        return Unit.INSTANCE;
    }
}
