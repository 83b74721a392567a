package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.ValneRenUiModel;

import kotlin.Unit;

public final class QuestionChangeAction implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2 onChange;
    public final ValneRenUiModel valneRen;
    public final androidx.compose.runtime.MutableState errorState;

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.errorState.setValue(Boolean.FALSE);
        // The stored question goes first and the typed text second, the reverse of
        // AnswerChangeAction. Both clear the error flag first.
        this.onChange.invoke(this.valneRen.getQuestion(), text);
        return Unit.INSTANCE;
    }

    public QuestionChangeAction(kotlin.jvm.functions.Function2 function2, ValneRenUiModel valneRenUiModel, androidx.compose.runtime.MutableState mutableState) {
        this.onChange = function2;
        this.valneRen = valneRenUiModel;
        this.errorState = mutableState;
    }
}
