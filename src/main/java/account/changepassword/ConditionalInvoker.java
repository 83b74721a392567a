/*
 * Wraps an action so that invoking the wrapper runs the action only while enabled is false; when
 * enabled is true the call does nothing and still returns Unit.
 */
package account.changepassword;

import kotlin.Unit;

public final class ConditionalInvoker implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;
    public final int tag;

    public ConditionalInvoker(boolean z, kotlin.jvm.functions.Function0 function0, int i) {
        this.tag = i;
        this.enabled = z;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches are identical, so every tag value, 0 or otherwise, gives the same result.
        switch (this.tag) {
            case 0:
                if (!this.enabled) {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                if (!this.enabled) {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
