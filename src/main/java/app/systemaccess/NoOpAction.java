package app.systemaccess;

import Zg.a_2;

import kotlin.Unit;

/**
 * Running it always returns Unit and changes nothing.
 */
public final class NoOpAction implements a_2 {
    public final int magicNumber;

    public NoOpAction(int number) {
        this.magicNumber = number;
    }

    @Override
    public final Object e() {
        return Unit.INSTANCE;
    }
}
