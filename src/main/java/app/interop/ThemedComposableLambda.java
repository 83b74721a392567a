package app.interop;

import androidx.compose.material3.p3_2;

import app.localstore.RealTranslationService;

import kotlin.Unit;

/**
 * Replays one AddWiFiManuallyScreen.Screen call with the captured arguments and the composer
 * passed to D.
 */
public final class ThemedComposableLambda implements Zg.p_2 {
    public final RealTranslationService state;
    public final AddWiFiManuallyViewModel viewModel;
    public final p3_2 colors;
    public final Zg.l_2 onClick;
    public final int changed;

    public ThemedComposableLambda(RealTranslationService state, AddWiFiManuallyViewModel viewModel, p3_2 colors, Zg.l_2 onClick, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object D(Object arg, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg;
        ((Integer) arg2).getClass();
        // Bit 0 of changed is forced on; the second argument of D is checked to be an Integer but
        // never used.
        int changed1 = B.m_2.x(changed | 1);
        AddWiFiManuallyScreen.Screen(state, viewModel, colors, onClick, composer, changed1);
        return Unit.INSTANCE;
    }
}
