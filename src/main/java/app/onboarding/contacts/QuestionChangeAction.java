/*
 * Forwards an edit of the question text to a two-argument onChange callback. It first clears an
 * error flag held in Compose state.
 */
package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.ValneRenUiModel;

import kotlin.Unit;

public final class QuestionChangeAction implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2 onChange;
    public final ValneRenUiModel valneRen;
    public final androidx.compose.runtime.MutableState errorState;

    @Override
    public final Object invoke(Object textArg) {
        String text = (String) textArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.errorState.setValue(Boolean.FALSE);
        // The question is read from the captured model when invoke runs and goes first; the new
        // text goes second. AnswerChangeAction puts its new text in the first slot instead.
        this.onChange.invoke(this.valneRen.getQuestion(), text);
        return Unit.INSTANCE;
    }

    public QuestionChangeAction(kotlin.jvm.functions.Function2 onChange, ValneRenUiModel valneRen, androidx.compose.runtime.MutableState errorState) {
        this.onChange = onChange;
        this.valneRen = valneRen;
        this.errorState = errorState;
    }
}
