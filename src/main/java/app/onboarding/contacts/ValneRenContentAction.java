/*
 * Draws ValneRenScreen again each time it is invoked, using the model, the two-argument change
 * callback, the back and next callbacks and the modifier captured at construction.
 */
package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.ValneRenUiModel;

import kotlin.Unit;

public final class ValneRenContentAction implements kotlin.jvm.functions.Function2 {
    public final ValneRenUiModel valneRen;
    /**
     * This callback has the same two-argument shape that QuestionChangeAction and
     * AnswerChangeAction invoke.
     */
    public final kotlin.jvm.functions.Function2 onChange;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onNext;
    public final androidx.compose.ui.Modifier.Companion modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // onBack comes before onNext. The flags are always updateChangedFlags(1), and the Composer
        // comes from invoke's first argument.
        ValneRenKt.ValneRenScreen(this.valneRen, this.onChange, this.onBack, this.onNext, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is not kept.
     */
    public ValneRenContentAction(ValneRenUiModel valneRenUiModel, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.valneRen = valneRenUiModel;
        this.onChange = function2;
        this.onBack = function0;
        this.onNext = function02;
        this.modifier = modifier;
    }
}
