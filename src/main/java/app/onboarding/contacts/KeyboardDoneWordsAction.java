package app.onboarding.contacts;

import I0.O1_2;

import P.D0_2;

import com.selvozo.ui.onboarding.model.ValneRenUiModel;

import kotlin.Unit;

import onboarding.verification.ValneRenValidatorKt;

public final class KeyboardDoneWordsAction implements kotlin.jvm.functions.Function1 {
    public final O1_2 focusManager;
    public final ValneRenUiModel valneRen;
    public final kotlin.jvm.functions.Function0 onFallback;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((D0_2) obj, "$this$KeyboardActions");
        O1_2 focusManager = this.focusManager;
        if (focusManager != null) {
            focusManager.b();
        }
        // Validates the model captured at construction. A null result lets onFallback run; any
        // other result skips it, though b was already called.
        if (ValneRenValidatorKt.validateAnswer(this.valneRen) == null) {
            this.onFallback.invoke();
        }
        return Unit.INSTANCE;
    }

    public KeyboardDoneWordsAction(O1_2 focusManager, ValneRenUiModel valneRenUiModel, kotlin.jvm.functions.Function0 function0) {
        this.focusManager = focusManager;
        this.valneRen = valneRenUiModel;
        this.onFallback = function0;
    }
}
