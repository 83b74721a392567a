/*
 * Recompose callback that calls PinScreen.Content again with the seven values it captured (failed
 * attempts, event, arming state, message, back and continue callbacks, and modifier) and with the
 * composer taken from its first argument.
 */
package pincode;

import com.selvozo.ui.panelstate.model.PinEvent;

import arming.state.ArmingState;

import kotlin.Unit;

public final class PinPanelContentLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ ii.b_2 $failedAttempts;
    public final /* synthetic */ PinEvent $event;
    public final /* synthetic */ ArmingState $state;
    public final /* synthetic */ kotlin.jvm.functions.Function2 $message;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onBack;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onContinue;
    public final /* synthetic */ androidx.compose.ui.Modifier $modifier;

    public PinPanelContentLambda(ii.b_2 failedAttempts, PinEvent event, ArmingState state, kotlin.jvm.functions.Function2 message, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onContinue, androidx.compose.ui.Modifier modifier, int changed) {
        this.$failedAttempts = failedAttempts;
        this.$event = event;
        this.$state = state;
        this.$message = message;
        this.$onBack = onBack;
        this.$onContinue = onContinue;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags come from the fixed 1572865, not from any captured field, so every recompose
        // passes Content the same value no matter what the panel held when this callback was
        // built.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
        kotlin.jvm.functions.Function0 onContinue = this.$onContinue;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        // The arguments keep the order in which they were captured, with the composer and flags at
        // the end. The second invoke argument is never read.
        PinScreen.Content(this.$failedAttempts, this.$event, this.$state, this.$message, this.$onBack, onContinue, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
