package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.PetUiModel;

import kotlin.Unit;

/**
 * Renders the pet count screen with the captured pet, change handler, back and next callbacks and
 * modifier.
 */
public final class PetContentAction implements Zg.p_2 {
    public final PetUiModel pet;
    public final Zg.l_2 onPetChange;
    public final Zg.a_2 onBack;
    public final Zg.a_2 onNext;
    public final androidx.compose.ui.d_2.a_2 modifier;

    @Override
    public final Object D(Object obj, Object obj2) {
        // A null second argument throws before anything is rendered.
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        PetCountScreenKt.PetCountScreen(this.pet, this.onPetChange, this.onBack, this.onNext, this.modifier, composer, B.m_2.x(1));
        return Unit.INSTANCE;
    }

    public PetContentAction(PetUiModel petUiModel, Zg.l_2 function1, Zg.a_2 function0, Zg.a_2 function02, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.pet = petUiModel;
        this.onPetChange = function1;
        this.onBack = function0;
        this.onNext = function02;
        this.modifier = modifier;
    }
}
