/*
 * Passes a submitted string to onSubmit after first running onDone.
 */
package addcontact.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitLambda implements Function1 {
    public final Function0 onDone;
    public final Function1 onSubmit;

    public SubmitLambda(Function0 onDone, Function1 onSubmit) {
        this.onDone = onDone;
        this.onSubmit = onSubmit;
    }

    /**
     * A null argument fails the null check before either callback runs. onDone always runs before
     * onSubmit receives the value.
     */
    @Override
    public final Object invoke(Object argument) {
        String value = (String) argument;
        Intrinsics.checkNotNullParameter(value, "it");
        this.onDone.invoke();
        this.onSubmit.invoke(value);
        return Unit.INSTANCE;
    }
}
