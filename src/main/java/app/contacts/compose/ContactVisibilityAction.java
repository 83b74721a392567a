/*
 * A no-argument action whose branch is fixed at construction: when condition is true it sets
 * visibleState to true, otherwise it runs elseAction.
 */
package app.contacts.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ContactVisibilityAction implements kotlin.jvm.functions.Function0 {
    public final boolean condition;
    public final kotlin.jvm.functions.Function0 elseAction;
    public final MutableState visibleState;

    public ContactVisibilityAction(
            boolean condition,
            kotlin.jvm.functions.Function0 elseAction,
            MutableState visibleState
    ) {
        this.condition = condition;
        this.elseAction = elseAction;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            // Only writes true; nothing in this class sets the state back to false.
            this.visibleState.setValue(Boolean.TRUE);
        } else {
            this.elseAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
