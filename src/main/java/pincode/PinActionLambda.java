/*
 * Click handler for a delete key that sends the captured KeypadAction.Delete to onEvent and then
 * calls a(0) on the haptics object.
 */
package pincode;

import kotlin.Unit;

public final class PinActionLambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ kotlin.jvm.functions.Function1 $onEvent;
    public final /* synthetic */ KeypadAction.Delete $action;
    public final /* synthetic */ A0.a_2 $haptics;

    public PinActionLambda(kotlin.jvm.functions.Function1 onEvent, KeypadAction.Delete action, A0.a_2 haptics) {
        this.$onEvent = onEvent;
        this.$action = action;
        this.$haptics = haptics;
    }

    @Override
    public final Object invoke() {
        // The event is sent before the haptics call, so an exception thrown by onEvent skips the
        // haptics call.
        this.$onEvent.invoke(this.$action);
        this.$haptics.a(0);
        return Unit.INSTANCE;
    }
}
