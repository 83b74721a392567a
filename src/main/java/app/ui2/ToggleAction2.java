package app.ui2;

import kotlin.Unit;

public final class ToggleAction2 implements Zg.a_2 {
    public final Zg.l_2 callback;
    public final boolean value;

    public ToggleAction2(Zg.l_2 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object e() {
        // Sends the inverse of the captured value. value never changes, so every call sends the
        // same Boolean.
        Boolean toggled = !value;
        callback.invoke(toggled);
        return Unit.INSTANCE;
    }
}
