package app.ui2;

import com.selvozo.crow.account.presentation.ui.home.AccountMenuItem;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 runs the Function0 only when condition is true. Every other kind sends Invoices to the
 * Function1 only when condition is false. If action does not match the kind's arity, the cast
 * throws.
 */
public final class ConditionalAction2 implements Function0 {
    public final Function action;
    public final boolean condition;
    public final int kind;

    public ConditionalAction2(boolean condition, Function action, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                if (!this.condition) {
                    ((Function1)this.action).invoke(AccountMenuItem.Invoices.INSTANCE);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        if (this.condition) {
            ((Function0)this.action).invoke();
        }
        return Unit.INSTANCE;
    }
}
