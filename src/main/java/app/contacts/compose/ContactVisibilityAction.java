package app.contacts.compose;

import Z.l0_2;

import kotlin.Unit;

/**
 * Either shows the flagged content or falls back to elseAction, never both.
 */
public final class ContactVisibilityAction implements Zg.a_2 {
    public final boolean condition;
    public final Zg.a_2 elseAction;
    public final l0_2 visibleState;

    public ContactVisibilityAction(
            boolean condition,
            Zg.a_2 elseAction,
            l0_2 visibleState
    ) {
        this.condition = condition;
        this.elseAction = elseAction;
        this.visibleState = visibleState;
    }

    @Override
    public final Object e() {
        if (this.condition) {
            // Only ever sets true; nothing here hides it again.
            this.visibleState.setValue(Boolean.TRUE);
        } else {
            this.elseAction.e();
        }
        return Unit.INSTANCE;
    }
}
