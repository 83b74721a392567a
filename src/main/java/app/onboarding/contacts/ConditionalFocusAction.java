package app.onboarding.contacts;

import I0.O1_2;

import P.D0_2;

import kotlin.Unit;

public final class ConditionalFocusAction implements kotlin.jvm.functions.Function1 {
    public final O1_2 focusManager;
    public final boolean shouldAdvance;
    public final kotlin.jvm.functions.Function0 next;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((D0_2) obj, "$this$KeyboardActions");
        O1_2 focusManager = this.focusManager;
        if (focusManager != null) {
            focusManager.b();
        }
        // shouldAdvance is fixed at construction. False only calls b on the focus manager; true
        // also runs next.
        if (this.shouldAdvance) {
            this.next.invoke();
        }
        return Unit.INSTANCE;
    }

    public ConditionalFocusAction(O1_2 focusManager, boolean z, kotlin.jvm.functions.Function0 function0) {
        this.focusManager = focusManager;
        this.shouldAdvance = z;
        this.next = function0;
    }
}
