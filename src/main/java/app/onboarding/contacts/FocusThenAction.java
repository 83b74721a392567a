/*
 * Hides the soft keyboard when a controller is present, then always runs next. Unlike
 * ConditionalFocusAction, it has no flag that can skip the follow-up.
 */
package app.onboarding.contacts;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;

public final class FocusThenAction implements kotlin.jvm.functions.Function0 {
    public final SoftwareKeyboardController focusManager;
    public final kotlin.jvm.functions.Function0 next;

    @Override
    public final Object invoke() {
        SoftwareKeyboardController focusManager = this.focusManager;
        if (focusManager != null) {
            focusManager.hide();
        }
        // This runs even when focusManager is null, so the follow-up is never skipped.
        this.next.invoke();
        return Unit.INSTANCE;
    }

    public FocusThenAction(SoftwareKeyboardController focusManager, kotlin.jvm.functions.Function0 function0) {
        this.focusManager = focusManager;
        this.next = function0;
    }
}
