/*
 * Function1 whose argument is ignored. Calling invoke runs onDismiss, then hands the stored value
 * to onResult, and returns Unit.
 */
package app.ui2;

import kotlin.Unit;

public final class ErrorDismissAction implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 onDismiss;

    public final kotlin.jvm.functions.Function1 onResult;

    public final String value;

    public ErrorDismissAction(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onResult, String value) {
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.value = value;
    }

    @Override
    public final Object invoke(Object cause) {
        // onDismiss runs before onResult, so if onDismiss throws, onResult is not called.
        this.onDismiss.invoke();
        this.onResult.invoke(this.value);
        return Unit.INSTANCE;
    }
}
