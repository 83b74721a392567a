package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.ValneRenUiModel;

import kotlin.Unit;

public final class AnswerChangeAction implements Zg.l_2 {
    public final Zg.p_2 onChange;
    public final ValneRenUiModel valneRen;
    public final Z.l0_2 errorState;

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        ah.k.f(text, "text");
        this.errorState.setValue(Boolean.FALSE);
        // Typed text goes first and the model's stored answer second. QuestionChangeAction uses
        // the opposite positions, so keep both matched to onChange.
        this.onChange.D(text, this.valneRen.getAnswer());
        return Unit.INSTANCE;
    }

    public AnswerChangeAction(Zg.p_2 function2, ValneRenUiModel valneRenUiModel, Z.l0_2 mutableState) {
        this.onChange = function2;
        this.valneRen = valneRenUiModel;
        this.errorState = mutableState;
    }
}
