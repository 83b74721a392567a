/*
 * Draws PetCountScreen again each time it is invoked, using the pet model, the change callback,
 * the back and next callbacks and the modifier captured at construction. invoke casts its first
 * argument to a Composer and always passes updateChangedFlags(1).
 */
package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.PetUiModel;

import kotlin.Unit;

public final class PetContentAction implements kotlin.jvm.functions.Function2 {
    public final PetUiModel pet;
    public final kotlin.jvm.functions.Function1 onPetChange;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onNext;
    public final androidx.compose.ui.Modifier.Companion modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // onNext is passed before onBack, which is the reverse of the field order and of
        // KeyBoxContentAction's call.
        PetCountScreenKt.PetCountScreen(this.pet, this.onPetChange, this.onNext, this.onBack, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * function0 is onBack and function02 is onNext. The trailing int is not kept.
     */
    public PetContentAction(PetUiModel petUiModel, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.pet = petUiModel;
        this.onPetChange = function1;
        this.onBack = function0;
        this.onNext = function02;
        this.modifier = modifier;
    }
}
