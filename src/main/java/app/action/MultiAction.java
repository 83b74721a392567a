/*
 * A zero-argument callback keyed by kind that returns Unit for every kind except 3, which throws
 * IllegalStateException. Kinds outside 0 to 5 also log a debug message through Timber before
 * returning Unit.
 */
package app.action;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MultiAction implements Function0 {
    public final int kind;

    public MultiAction(int kind) {
        this.kind = kind;
    }

    /**
     * Unlike the sibling actions, invoke holds the switch itself and has no separate run method.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                throw new IllegalStateException("No Translations provided!");
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                timber.log.Timber.Forest.d("user cancelled.");
                return Unit.INSTANCE;
        }
    }

}
