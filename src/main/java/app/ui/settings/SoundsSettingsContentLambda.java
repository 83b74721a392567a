package app.ui.settings;

import com.selvozo.crow.home.settings.sounds.SoundsError;

import kotlin.Unit;

/**
 * Composable body that renders SoundsErrorScreen from the captured state, modifier and navigation
 * callback.
 */
public final class SoundsSettingsContentLambda implements Zg.p_2 {
    public final SoundsError state;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final Zg.a_2 onNavigate;


    public SoundsSettingsContentLambda(final SoundsError state, final androidx.compose.ui.d_2.a_2 modifier, final Zg.a_2 onNavigate, final int flags) {
        this.state = state; this.modifier = modifier; this.onNavigate = onNavigate;
    }

    @Override
    public final Object D(final Object o, final Object o2) {
        final Z.i_2 composer = (Z.i_2)o;
        ((Integer)o2).getClass();
        final int mixBits = B.m_2.x(1);
        final SoundsError state = this.state;
        final androidx.compose.ui.d_2.a_2 modifier = this.modifier;
        final Zg.a_2 onNavigate = this.onNavigate;
        SoundsErrorScreenKt.SoundsErrorScreen(state, modifier, onNavigate, composer, mixBits);
        return Unit.INSTANCE;
    }
}
