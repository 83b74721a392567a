package app.onboarding.contacts;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;

/**
 * On the keyboard action, hides the keyboard if there is a controller, then may run onNext.
 */
public final class KeyboardDoneAction implements kotlin.jvm.functions.Function1 {
    public final SoftwareKeyboardController keyboardController;
    public final String errorMessage;
    public final kotlin.jvm.functions.Function0 onNext;

    @Override
    public final Object invoke(Object scopeArg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((KeyboardActionScope) scopeArg, "$this$KeyboardActions");
        SoftwareKeyboardController keyboardController = this.keyboardController;
        if (keyboardController != null) {
            keyboardController.hide();
        }
        // The message is fixed when this object is built. Null lets onNext run; any non-null
        // text, even empty, blocks it.
        if (this.errorMessage == null) {
            this.onNext.invoke();
        }
        return Unit.INSTANCE;
    }

    public KeyboardDoneAction(SoftwareKeyboardController keyboardController, String errorMessage, kotlin.jvm.functions.Function0 onNext) {
        this.keyboardController = keyboardController;
        this.errorMessage = errorMessage;
        this.onNext = onNext;
    }
}
