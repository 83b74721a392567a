package app.bramenia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callback that only unboxes its Boolean argument and otherwise does nothing.
public final class BooleanIgnoringCallback implements Function1 {
    /**
     * Throws if the argument is null or is not a Boolean.
     */
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
