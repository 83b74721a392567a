package app.onboarding.contacts;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.text.KeyboardActionScope;

import com.selvozo.ui.onboarding.model.ValneRenUiModel;

import kotlin.Unit;

import onboarding.verification.ValneRenValidatorKt;

public final class KeyboardDoneWordsAction implements kotlin.jvm.functions.Function1 {
    public final SoftwareKeyboardController focusManager;
    public final ValneRenUiModel valneRen;
    public final kotlin.jvm.functions.Function0 onFallback;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
        SoftwareKeyboardController focusManager = this.focusManager;
        if (focusManager != null) {
            focusManager.hide();
        }
        // Validates the model captured at construction. A null result lets onFallback run; any
        // other result skips it, though the keyboard was already hidden.
        if (ValneRenValidatorKt.validateAnswer(this.valneRen) == null) {
            this.onFallback.invoke();
        }
        return Unit.INSTANCE;
    }

    public KeyboardDoneWordsAction(SoftwareKeyboardController focusManager, ValneRenUiModel valneRenUiModel, kotlin.jvm.functions.Function0 function0) {
        this.focusManager = focusManager;
        this.valneRen = valneRenUiModel;
        this.onFallback = function0;
    }
}
