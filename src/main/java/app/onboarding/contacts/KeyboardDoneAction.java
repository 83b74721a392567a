package app.onboarding.contacts;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;

/**
 * On the keyboard action, hides the keyboard if there is a controller, then may run onFallback.
 */
public final class KeyboardDoneAction implements kotlin.jvm.functions.Function1 {
    public final SoftwareKeyboardController focusManager;
    public final String errorMessage;
    public final kotlin.jvm.functions.Function0 onFallback;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
        SoftwareKeyboardController focusManager = this.focusManager;
        if (focusManager != null) {
            focusManager.hide();
        }
        // The message is fixed when this object is built. Null lets onFallback run; any non-null
        // text, even empty, blocks it.
        if (this.errorMessage == null) {
            this.onFallback.invoke();
        }
        return Unit.INSTANCE;
    }

    public KeyboardDoneAction(SoftwareKeyboardController focusManager, String str, kotlin.jvm.functions.Function0 function0) {
        this.focusManager = focusManager;
        this.errorMessage = str;
        this.onFallback = function0;
    }
}
