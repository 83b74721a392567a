package pincode;

import com.selvozo.ui.panelstate.model.PinEvent;

import arming.state.ArmingState;

import kotlin.Unit;

public final class PinPanelContentLambda implements Zg.p_2 {
    public final /* synthetic */ ii.b_2 $failedAttempts;
    public final /* synthetic */ PinEvent $event;
    public final /* synthetic */ ArmingState $state;
    public final /* synthetic */ Zg.p_2 $message;
    public final /* synthetic */ Zg.a_2 $onBack;
    public final /* synthetic */ Zg.a_2 $onContinue;
    public final /* synthetic */ androidx.compose.ui.d_2 $modifier;

    /**
     * The changed argument is accepted but never stored. D ignores it.
     */
    public PinPanelContentLambda(ii.b_2 failedAttempts, PinEvent event, ArmingState state, Zg.p_2 message, Zg.a_2 onBack, Zg.a_2 onContinue, androidx.compose.ui.d_2 modifier, int changed) {
        this.$failedAttempts = failedAttempts;
        this.$event = event;
        this.$state = state;
        this.$message = message;
        this.$onBack = onBack;
        this.$onContinue = onContinue;
        this.$modifier = modifier;
    }

    @Override
    public final Object D(Object obj, Object changed) {
        Z.i_2 composer = (Z.i_2) obj;
        // These flags are fixed no matter what the caller passed. The value 1572865 is odd, so bit
        // 0 is set, as in the other content lambdas that force it.
        int updatedChanged = B.m_2.x(1572865);
        Zg.a_2 onContinue = this.$onContinue;
        androidx.compose.ui.d_2 modifier = this.$modifier;
        PinScreen.Content(this.$failedAttempts, this.$event, this.$state, this.$message, this.$onBack, onContinue, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
