/*
 * Zero-argument callback that passes its fixed int, boxed, to a one-argument callback and returns
 * Unit, ignoring what that callback returns.
 */
package contacts2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntValueInvoker implements Function0 {

    public final Function1 callback;
    public final int value;

    public IntValueInvoker(int value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        callback.invoke(Integer.valueOf(value));
        return Unit.INSTANCE;
    }
}
