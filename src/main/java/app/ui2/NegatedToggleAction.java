/*
 * No-argument action that calls the stored callback with the inverse of the captured value; for
 * example, true sends false. The value is final, so every invoke sends the same result.
 */
package app.ui2;

import kotlin.Unit;

public final class NegatedToggleAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean value;

    public NegatedToggleAction(kotlin.jvm.functions.Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        callback.invoke(!value);
        return Unit.INSTANCE;
    }
}
