/*
 * Composable lambda that calls RetryErrorScreen.showRetryError with the two captured callbacks,
 * first then second, and a mask from ClampUtils.mixBits(1).
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.ClampUtils;

import kotlin.Unit;

public final class DualActionLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * The flags argument is not kept.
     */
    public DualActionLambda(Function0 onClickFirst, Function0 onClickSecond, int flags) {
        this.firstAction = onClickFirst;
        this.secondAction = onClickSecond;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // Built from the constant 1 on every call, independent of the incoming integer.
        int mask = ClampUtils.mixBits(1);
        RetryErrorScreen.showRetryError(firstAction, secondAction, composer, mask);
        return Unit.INSTANCE;
    }
}
