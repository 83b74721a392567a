/*
 * Function0 that runs a captured action and sets a MutableState to false, with type deciding the
 * order: type 0 runs the action first, and any other type clears the state first.
 */
package app.systemaccess;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SequenceAction implements Function0 {
    public final MutableState flag;
    public final int type;
    public final Function0 action;

    public SequenceAction(Function0 action, MutableState flag, int type) {
        this.type = type;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                this.action.invoke();
                Boolean cancelled = Boolean.FALSE;
                flag.setValue(cancelled);
                return Unit.INSTANCE;
            default:
                // Because the state is cleared first here, the action sees false if it reads that
                // state.
                flag.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
