/*
 * Adapts a wrapped Lambda0 so that calling it runs that action and returns Unit.INSTANCE. Both
 * switch branches do the same thing, so the stored type value does not change the result.
 */
package app.onboarding.mapper;

import functions.Lambda0;

import kotlin.Unit;

public final class ActionWrapper implements Lambda0 {

    public final int type;

    public final Lambda0 action;

    public ActionWrapper(int type, Lambda0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                action.call();
                return Unit.INSTANCE;
            default:
                action.call();

        }
        return Unit.INSTANCE;
    }
}
