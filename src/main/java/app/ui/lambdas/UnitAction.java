package app.ui.lambdas;

import app.navigation.NavBackStackRefresher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 refreshes the back stack; every other kind, not just 1, clears it.
 */
public final class UnitAction implements Function0 {

    public final int kind;
    public final NavBackStackRefresher target;

    public UnitAction(NavBackStackRefresher target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.refreshBackStack();
                return Unit.INSTANCE;
            default:
                this.target.clearBackStack();
                return Unit.INSTANCE;
        }
    }
}
