/*
 * Runs one back-stack operation on the captured NavHostController as a Function0. Kind 0 calls
 * refreshBackStack, any other kind calls clearBackStack, and both return Unit.
 */
package app.ui.lambdas;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {

    public final int kind;
    public final NavHostController target;

    public UnitAction(NavHostController target, int kind) {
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
