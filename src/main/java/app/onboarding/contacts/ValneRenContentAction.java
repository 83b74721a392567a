package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.ValneRenUiModel;

import kotlin.Unit;

/**
 * Renders the verification words screen. onChange receives question and answer as the two
 * arguments, as the change handlers here call it.
 */
public final class ValneRenContentAction implements Zg.p_2 {
    public final ValneRenUiModel valneRen;
    public final Zg.p_2 onChange;
    public final Zg.a_2 onBack;
    public final Zg.a_2 onNext;
    public final androidx.compose.ui.d_2.a_2 modifier;

    @Override
    public final Object D(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        ValneRenKt.ValneRenScreen(this.valneRen, this.onChange, this.onBack, this.onNext, this.modifier, composer, B.m_2.x(1));
        return Unit.INSTANCE;
    }

    public ValneRenContentAction(ValneRenUiModel valneRenUiModel, Zg.p_2 function2, Zg.a_2 function0, Zg.a_2 function02, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.valneRen = valneRenUiModel;
        this.onChange = function2;
        this.onBack = function0;
        this.onNext = function02;
        this.modifier = modifier;
    }
}
