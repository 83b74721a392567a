package app.onboarding.contacts;

import kotlin.Unit;

public final class TextChangeClearErrorAction implements Zg.l_2 {
    public final Zg.l_2 onTextChanged;
    public final Z.l0_2 errorState;

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        ah.k.f(text, "text");
        // The error flag is false by the time the callback sees the new text.
        this.errorState.setValue(Boolean.FALSE);
        this.onTextChanged.invoke(text);
        return Unit.INSTANCE;
    }

    public TextChangeClearErrorAction(Z.l0_2 mutableState, Zg.l_2 function1) {
        this.onTextChanged = function1;
        this.errorState = mutableState;
    }
}
