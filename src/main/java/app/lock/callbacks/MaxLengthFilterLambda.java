/*
 * Passes edited text on to the lock callbacks only when its length is at most maxLength, and
 * ignores longer text.
 */
package app.lock.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MaxLengthFilterLambda implements Function1 {
    public final int maxLength;

    public final LockCallbacks callback;

    public MaxLengthFilterLambda(int maxLength, LockCallbacks callback) {
        this.maxLength = maxLength;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        int maxLength = this.maxLength;
        // The bound is inclusive: with maxLength 10, a 10-character string is forwarded and an
        // 11-character string is not.
        if (text.length() <= maxLength) {
            this.callback.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
