package pincode;

import kotlin.Unit;

/**
 * Deferred call that re-runs KeypadButton with the captured action, callback and modifier. The
 * first argument is the composer, and the second argument is ignored.
 */
public final class PinContentLambda implements Zg.p_2 {
    public final /* synthetic */ KeypadAction $action;
    public final /* synthetic */ Zg.l_2 $onEvent;
    public final /* synthetic */ androidx.compose.ui.d_2.a_2 $modifier;
    public final /* synthetic */ int $$changed;

    public PinContentLambda(KeypadAction action, Zg.l_2 onEvent, androidx.compose.ui.d_2.a_2 modifier, int changed) {
        this.$action = action;
        this.$onEvent = onEvent;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object D(Object obj, Object changed) {
        Z.i_2 composer = (Z.i_2) obj;
        // The lowest bit is always set on the captured flags before they go through x.
        int updatedChanged = B.m_2.x(this.$$changed | 1);
        Zg.l_2 onEvent = this.$onEvent;
        androidx.compose.ui.d_2.a_2 modifier = this.$modifier;
        PinKeypadKt.KeypadButton(this.$action, onEvent, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
