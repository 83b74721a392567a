package pincode;

import kotlin.Unit;

public final class PinActionLambda implements Zg.a_2 {
    public final /* synthetic */ Zg.l_2 $onEvent;
    public final /* synthetic */ KeypadAction.DeleteKey $action;
    public final /* synthetic */ A0.a_2 $haptics;

    public PinActionLambda(Zg.l_2 onEvent, KeypadAction.DeleteKey action, A0.a_2 haptics) {
        this.$onEvent = onEvent;
        this.$action = action;
        this.$haptics = haptics;
    }

    /**
     * On each call, onEvent gets the delete key before the haptics call runs with 0.
     */
    @Override
    public final Object e() {
        this.$onEvent.invoke(this.$action);
        this.$haptics.a(0);
        return Unit.INSTANCE;
    }
}
