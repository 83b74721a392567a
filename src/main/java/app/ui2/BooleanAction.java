/*
 * Wraps a Function1 and a boolean as a no-argument callback that returns Unit, and the constructor
 * used sets what it does. Kind 0 passes the negated boolean to the Function1. Kind 1 passes
 * AccountMenuItem.TermsAndConditions, but only when the boolean is false.
 */
package app.ui2;

import com.selvozo.crow.account.presentation.ui.home.AccountMenuItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanAction implements Function0 {
    public final Function1 action;
    public final int kind;
    public final boolean value;

    /**
     * Function1-first argument order selects kind 0, so overload resolution alone decides which
     * branch runs.
     */
    public BooleanAction(Function1 function1, boolean bl) {
        this.kind = 0;
        this.action = function1;
        this.value = bl;
    }

    public BooleanAction(boolean bl, Function1 function1) {
        this.kind = 1;
        this.value = bl;
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            default: {
                if (!this.value) {
                    AccountMenuItem.TermsAndConditions termsAndConditions = AccountMenuItem.TermsAndConditions.INSTANCE;
                    this.action.invoke(termsAndConditions);
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // For example, value true sends Boolean false to the action, and the captured value itself
        // never changes.
        Boolean bl = !this.value;
        this.action.invoke(bl);
        unit = Unit.INSTANCE;
        return unit;
    }
}
