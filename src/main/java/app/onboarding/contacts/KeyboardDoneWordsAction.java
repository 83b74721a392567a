/*
 * Keyboard-action handler for the answer field. It hides the soft keyboard if a controller exists,
 * then moves on with onNext only if the validator accepts the model captured at construction.
 */
package app.onboarding.contacts;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.text.KeyboardActionScope;

import com.selvozo.ui.onboarding.model.ValneRenUiModel;

import kotlin.Unit;

import onboarding.verification.ValneRenValidatorKt;

public final class KeyboardDoneWordsAction implements kotlin.jvm.functions.Function1 {
    public final SoftwareKeyboardController keyboardController;
    public final ValneRenUiModel valneRen;
    public final kotlin.jvm.functions.Function0 onNext;

    @Override
    public final Object invoke(Object scopeArg) {
        // The scope is only checked for null; nothing is read from it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((KeyboardActionScope) scopeArg, "$this$KeyboardActions");
        SoftwareKeyboardController keyboardController = this.keyboardController;
        if (keyboardController != null) {
            keyboardController.hide();
        }
        // Validates the model captured at construction. A null result lets onNext run; any
        // other result skips it, though the keyboard was already hidden.
        if (ValneRenValidatorKt.validateAnswer(this.valneRen) == null) {
            this.onNext.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * The model reference is fixed here, so validation sees whatever that reference holds at the
     * moment the keyboard action fires.
     */
    public KeyboardDoneWordsAction(SoftwareKeyboardController keyboardController, ValneRenUiModel valneRen, kotlin.jvm.functions.Function0 onNext) {
        this.keyboardController = keyboardController;
        this.valneRen = valneRen;
        this.onNext = onNext;
    }
}
