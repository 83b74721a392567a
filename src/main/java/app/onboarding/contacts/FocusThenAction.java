package app.onboarding.contacts;

import I0.O1_2;

import kotlin.Unit;

public final class FocusThenAction implements Zg.a_2 {
    public final O1_2 focusManager;
    public final Zg.a_2 next;

    /**
     * next runs even without a focus manager. b is called first only when one exists.
     */
    @Override
    public final Object e() {
        O1_2 focusManager = this.focusManager;
        if (focusManager != null) {
            focusManager.b();
        }
        this.next.e();
        return Unit.INSTANCE;
    }

    public FocusThenAction(O1_2 focusManager, Zg.a_2 function0) {
        this.focusManager = focusManager;
        this.next = function0;
    }
}
