package app.onboarding.contacts;

import kotlin.Unit;

public final class TextChangeClearErrorAction implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onTextChanged;
    public final androidx.compose.runtime.MutableState errorState;

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        // The error flag is false by the time the callback sees the new text.
        this.errorState.setValue(Boolean.FALSE);
        this.onTextChanged.invoke(text);
        return Unit.INSTANCE;
    }

    public TextChangeClearErrorAction(androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 function1) {
        this.onTextChanged = function1;
        this.errorState = mutableState;
    }
}
