package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.ValneRenUiModel;

import kotlin.Unit;

public final class QuestionChangeAction implements Zg.l_2 {
    public final Zg.p_2 onChange;
    public final ValneRenUiModel valneRen;
    public final Z.l0_2 errorState;

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        ah.k.f(text, "text");
        this.errorState.setValue(Boolean.FALSE);
        // The stored question goes first and the typed text second, the reverse of
        // AnswerChangeAction. Both clear the error flag first.
        this.onChange.D(this.valneRen.getQuestion(), text);
        return Unit.INSTANCE;
    }

    public QuestionChangeAction(Zg.p_2 function2, ValneRenUiModel valneRenUiModel, Z.l0_2 mutableState) {
        this.onChange = function2;
        this.valneRen = valneRenUiModel;
        this.errorState = mutableState;
    }
}
