package app.ui2;

import kotlin.Unit;

public final class ErrorDismissAction implements Zg.l_2 {
    public final Zg.a_2 onDismiss;

    public final Zg.l_2 onResult;

    public final String value;

    public ErrorDismissAction(Zg.a_2 onDismiss, Zg.l_2 onResult, String value) {
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.value = value;
    }

    /**
     * The argument is ignored. onDismiss runs first, and only then does onResult receive the
     * stored value.
     */
    @Override
    public final Object invoke(Object cause) {
        this.onDismiss.e();
        this.onResult.invoke(this.value);
        return Unit.INSTANCE;
    }
}
