/*
 * Wraps a one-argument callback so a String code is null-checked and then forwarded unchanged.
 * Kind only changes the parameter name in the null-check error: smsCode for 0, code for any other
 * value.
 */
package app.lock.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CodeCallbackLambda implements Function1 {
    public final int kind;

    public final Function1 callback;

    public CodeCallbackLambda(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // The cast comes before the check, so a non-String value fails with ClassCastException.
        String code = (String) value;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(code, "smsCode");
                this.callback.invoke(code);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(code, "code");
                this.callback.invoke(code);
                return Unit.INSTANCE;
        }
    }
}
