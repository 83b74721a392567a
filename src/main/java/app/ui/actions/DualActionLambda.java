package app.ui.actions;

import Z.i_2;

import Zg.a_2;
import Zg.p_2;

import app.ui.ClampUtils;

import kotlin.Unit;

/**
 * Compose content for the retry error screen, passing both click actions in order.
 */
public final class DualActionLambda implements p_2 {
    public final a_2 firstAction;
    public final a_2 secondAction;

    public DualActionLambda(a_2 onClickFirst, a_2 onClickSecond, int flags) {
        this.firstAction = onClickFirst;
        this.secondAction = onClickSecond;
    }

    @Override
    public final Object D(Object obj, Object i) {
        i_2 composer = (i_2) obj;
        ((Integer) i).intValue();
        // Always mixBits(1); the incoming int does not affect it.
        int mask = ClampUtils.mixBits(1);
        RetryErrorScreen.showRetryError(firstAction, secondAction, composer, mask);
        return Unit.INSTANCE;
    }
}
