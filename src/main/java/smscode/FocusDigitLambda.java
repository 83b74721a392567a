/*
 * Focus listener for one digit slot. When the focus state reports focused, it passes this slot's
 * index to the holder's l method. A state that is not focused leaves the holder untouched.
 */
package smscode;

import Z.j0_2;

import kotlin.Unit;

public final class FocusDigitLambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int $index;
    public final /* synthetic */ j0_2 $focusedIndex$delegate;

    public FocusDigitLambda(int index, j0_2 focusedIndexDelegate) {
        this.$index = index;
        this.$focusedIndex$delegate = focusedIndexDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        app.focus.E_2 focusState = (app.focus.E_2) obj;
        ah.k.f(focusState, "it");
        if (focusState.isFocused()) {
            this.$focusedIndex$delegate.l(this.$index);
        }
        return Unit.INSTANCE;
    }
}
