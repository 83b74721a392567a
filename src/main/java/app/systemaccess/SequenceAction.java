package app.systemaccess;

import Z.l0_2;

import Zg.a_2;

import kotlin.Unit;

public final class SequenceAction implements a_2 {
    public final l0_2 flag;
    public final int type;
    public final a_2 action;

    public SequenceAction(a_2 action, l0_2 flag, int type) {
        this.type = type;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object e() {
        // Type 0 runs the action and then clears the flag. Other types clear it first, so the
        // action already sees false.
        switch (type) {
            case 0:
                this.action.e();
                Boolean cancelled = Boolean.FALSE;
                flag.setValue(cancelled);
                return Unit.INSTANCE;
            default:
                flag.setValue(Boolean.FALSE);
                action.e();
                return Unit.INSTANCE;
        }
    }
}
