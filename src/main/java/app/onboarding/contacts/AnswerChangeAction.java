/*
 * Forwards an edit of the text to a two-argument onChange callback, after clearing an error flag
 * held in Compose state. The other argument comes from the model captured at construction.
 */
package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.ValneRenUiModel;

import kotlin.Unit;

public final class AnswerChangeAction implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2 onChange;
    public final ValneRenUiModel valneRen;
    public final androidx.compose.runtime.MutableState errorState;

    @Override
    public final Object invoke(Object textArg) {
        String text = (String) textArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        // The flag is reset before onChange runs, so the error shown for the old text is cleared
        // before the new text is reported.
        this.errorState.setValue(Boolean.FALSE);
        // The new text goes in the first slot and getAnswer() of the captured model in the second.
        // QuestionChangeAction fills the slots the other way round.
        this.onChange.invoke(text, this.valneRen.getAnswer());
        return Unit.INSTANCE;
    }

    public AnswerChangeAction(kotlin.jvm.functions.Function2 onChange, ValneRenUiModel valneRen, androidx.compose.runtime.MutableState errorState) {
        this.onChange = onChange;
        this.valneRen = valneRen;
        this.errorState = errorState;
    }
}
