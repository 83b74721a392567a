/*
 * Function0 whose invoke does nothing and returns Unit; invoke never reads the stored number.
 */
package app.systemaccess;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoOpAction implements Function0 {
    public final int magicNumber;

    public NoOpAction(int number) {
        this.magicNumber = number;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
