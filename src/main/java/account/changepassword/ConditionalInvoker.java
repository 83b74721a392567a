package account.changepassword;

import kotlin.Unit;

/**
 * Runs the action only when enabled is false. Both tags behave the same and always return Unit.
 */
public final class ConditionalInvoker implements Zg.a_2 {
    public final boolean enabled;
    public final Zg.a_2 action;
    public final int tag;

    public ConditionalInvoker(boolean z, Zg.a_2 function0, int i) {
        this.tag = i;
        this.enabled = z;
        this.action = function0;
    }

    @Override // Zg.a_2
    public final Object e() {
        switch (this.tag) {
            case 0:
                // Note the negation: a true flag suppresses the call.
                if (!this.enabled) {
                    this.action.e();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                if (!this.enabled) {
                    this.action.e();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
