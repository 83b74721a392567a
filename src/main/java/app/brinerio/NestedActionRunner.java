/*
 * Wraps an action and runs it unconditionally on each invoke, returning Unit; the two branches are
 * identical, so the tag does not change behaviour.
 */
package app.brinerio;

import kotlin.Unit;

public final class NestedActionRunner implements kotlin.jvm.functions.Function0 {
    public final int tag;
    public final kotlin.jvm.functions.Function0 action;

    public NestedActionRunner(int i, kotlin.jvm.functions.Function0 function0) {
        this.tag = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
