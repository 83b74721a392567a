/*
 * Keyboard-action handler: when the keyboard action fires, it hides the soft keyboard and then,
 * depending on a flag, moves on to a follow-up callback.
 */
package app.onboarding.contacts;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;

public final class ConditionalFocusAction implements kotlin.jvm.functions.Function1 {
    public final SoftwareKeyboardController keyboardController;
    public final boolean shouldAdvance;
    public final kotlin.jvm.functions.Function0 next;

    @Override
    public final Object invoke(Object scopeArg) {
        // The scope is only checked for null; nothing is read from it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((KeyboardActionScope) scopeArg, "$this$KeyboardActions");
        SoftwareKeyboardController keyboardController = this.keyboardController;
        // The controller may be null, in which case hiding is skipped. The follow-up still runs
        // when shouldAdvance is true.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        // shouldAdvance is fixed at construction. False only hides the keyboard; true also runs
        // next.
        if (this.shouldAdvance) {
            this.next.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * No field is reassigned after construction, so each instance always behaves the same way when
     * invoked.
     */
    public ConditionalFocusAction(SoftwareKeyboardController keyboardController, boolean shouldAdvance, kotlin.jvm.functions.Function0 next) {
        this.keyboardController = keyboardController;
        this.shouldAdvance = shouldAdvance;
        this.next = next;
    }
}
