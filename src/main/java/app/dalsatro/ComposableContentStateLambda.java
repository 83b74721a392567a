package app.dalsatro;

import androidx.compose.material3.p3_2;

import kotlin.Unit;

import qi.b0_2;

public final class ComposableContentStateLambda implements Zg.p_2 {
    public final b0_2 state;
    public final Zg.l_2 onDismiss;
    public final p3_2 colors;

    /**
     * The last int is not stored; D always passes its own fixed value instead.
     */
    public ComposableContentStateLambda(b0_2 channel, Zg.l_2 function1, p3_2 state, int i) {
        this.state = channel;
        this.onDismiss = function1;
        this.colors = state;
    }

    @Override
    public final Object D(Object object, Object object2) {
        // Only the first argument, the composer, is used.
        Z.i_2 composer = (Z.i_2)object;
        int j = B.m_2.x(385);
        DalsaTroUiKt.ObserveOnStart(this.state, this.onDismiss, this.colors, composer, j);
        return Unit.INSTANCE;
    }
}
