package app.ui.settings;

import kotlin.Unit;

/**
 * Composable body that renders SoundsScreen with the captured state, selection callback and
 * modifier.
 */
public final class SettingsContentLambda implements Zg.p_2 {
    public final SoundsSettingsState state;
    public final Zg.l_2 onSelect;
    public final androidx.compose.ui.d_2.a_2 modifier;


    public SettingsContentLambda(final SoundsSettingsState state, final Zg.l_2 onSelect, final androidx.compose.ui.d_2.a_2 modifier, final int flags) {
        this.state = state; this.onSelect = onSelect; this.modifier = modifier;
    }

    @Override
    public final Object D(final Object o, final Object o2) {
        final Z.i_2 composer = (Z.i_2)o;
        ((Integer)o2).getClass();
        final int mixBits = B.m_2.x(1);
        final SoundsSettingsState state = this.state;
        final Zg.l_2 onSelect = this.onSelect;
        final androidx.compose.ui.d_2.a_2 modifier = this.modifier;
        SoundsScreenKt.SoundsScreen(state, onSelect, modifier, composer, mixBits);
        return Unit.INSTANCE;
    }
}
