/*
 * Draws KeyBoxScreen again each time it is invoked, using the key box model, the change, back and
 * next callbacks and the modifier captured at construction. invoke casts its first argument to a
 * Composer and always passes updateChangedFlags(1).
 */
package app.onboarding.contacts;

import com.selvozo.ui.onboarding.model.KeyBoxUiModel;

import kotlin.Unit;

public final class KeyBoxContentAction implements kotlin.jvm.functions.Function2 {
    public final KeyBoxUiModel keyBox;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onNext;
    public final androidx.compose.ui.Modifier.Companion modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // onBack is passed before onNext here. PetContentAction passes its callbacks to its screen
        // in the other order, so check each screen's parameter order when editing.
        KeyBoxScreenKt.KeyBoxScreen(this.keyBox, this.onChange, this.onBack, this.onNext, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is accepted but not kept.
     */
    public KeyBoxContentAction(KeyBoxUiModel keyBoxUiModel, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.keyBox = keyBoxUiModel;
        this.onChange = function1;
        this.onBack = function0;
        this.onNext = function02;
        this.modifier = modifier;
    }
}
