/*
 * Text-change handler that sets the error state to false, then passes the new text unchanged to
 * onTextChanged.
 */
package app.onboarding.contacts;

import kotlin.Unit;

public final class TextChangeClearErrorAction implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onTextChanged;
    public final androidx.compose.runtime.MutableState errorState;

    @Override
    public final Object invoke(Object textArg) {
        String text = (String) textArg;
        // A null text throws here, before the error flag is touched or the callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.errorState.setValue(Boolean.FALSE);
        this.onTextChanged.invoke(text);
        return Unit.INSTANCE;
    }

    /**
     * The state comes first and the callback second, which is the reverse of the field order.
     */
    public TextChangeClearErrorAction(androidx.compose.runtime.MutableState errorState, kotlin.jvm.functions.Function1 onTextChanged) {
        this.onTextChanged = onTextChanged;
        this.errorState = errorState;
    }
}
