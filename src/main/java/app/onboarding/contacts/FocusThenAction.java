package app.onboarding.contacts;

import I0.O1_2;

import kotlin.Unit;

public final class FocusThenAction implements kotlin.jvm.functions.Function0 {
    public final O1_2 focusManager;
    public final kotlin.jvm.functions.Function0 next;

    /**
     * next runs even without a focus manager. b is called first only when one exists.
     */
    @Override
    public final Object invoke() {
        O1_2 focusManager = this.focusManager;
        if (focusManager != null) {
            focusManager.b();
        }
        this.next.invoke();
        return Unit.INSTANCE;
    }

    public FocusThenAction(O1_2 focusManager, kotlin.jvm.functions.Function0 function0) {
        this.focusManager = focusManager;
        this.next = function0;
    }
}
