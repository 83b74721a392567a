/*
 * Packs the arguments of one of two composable calls so Compose can call them again with a new
 * composer when it restarts a scope. The constructor that is chosen fixes kind, and invoke
 * switches on it. Kind 0 casts state to ChimeUiState and calls ChimeScreen. Any other kind casts
 * state to a DigitKey and calls KeypadDigitButton. The fields modifier and onAction serve both
 * forms.
 */
package app.chime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pincode.KeypadAction;
import pincode.PinKeypadKt;

// Restart lambda for the chime screen (kind 0) or a keypad digit button (kind 1).
public final class ChimeComposeLambda implements Function2 {

    /**
     * Set only by the constructors and read by invoke to pick the branch.
     */
    public final int kind;

    public final Object state;

    public final Modifier modifier;

    public final Function1 onAction;

    public ChimeComposeLambda(ChimeUiState chimeUiState, Modifier modifier, Function1 function1, int i) {

        this.kind = 0;

        this.state = chimeUiState;

        this.modifier = modifier;

        this.onAction = function1;
    }

    @Override

    public final Object invoke(Object obj, Object obj2) {

        switch (kind) {

            case 0:

                Composer composer = (Composer) obj;

                ((Integer) obj2).getClass();

                // The changed flags are fixed rather than taken from the caller, so each restart
                // passes the same value.
                ChimeScreenKt.ChimeScreen((ChimeUiState) this.state, this.modifier, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(49));

                return Unit.INSTANCE;

            default:

                Composer composer2 = (Composer) obj;

                ((Integer) obj2).getClass();

                Function1 function1 = this.onAction;

                Modifier modifier = this.modifier;

                // The argument order differs from the screen call: digit key, then callback, then
                // modifier.
                PinKeypadKt.KeypadDigitButton((KeypadAction.DigitKey) this.state, function1, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1, so invoke takes the default branch and treats state as a DigitKey.
     */
    public ChimeComposeLambda(KeypadAction.DigitKey digitKey, Function1 function1, Modifier modifier, int i) {

        this.kind = 1;

        this.state = digitKey;

        this.onAction = function1;

        this.modifier = modifier;
    }
}
