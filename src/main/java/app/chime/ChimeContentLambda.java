/*
 * Holds two untyped objects and, when Compose calls invoke with a composer, runs one of two
 * composables with them again. Kind 0 treats target as the ChimeFragment and argument as the
 * ChimeViewModel for renderChimeList. Any other kind treats target as a keypad callback and
 * argument as the Modifier for Keypad.
 */
package app.chime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selvozo.crow.home.products.torrirex.chime.ChimeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pincode.PinKeypadKt;

// Restart lambda for the chime list or the pin keypad, chosen by kind.
public final class ChimeContentLambda implements Function2 {

    public final int kind;

    public final Object target;

    public final Object argument;

    /**
     * The first int is not stored, and kind is taken from the second argument.
     */
    public ChimeContentLambda(int i, int i2, Object obj, Object obj2) {

        this.kind = i2;

        this.target = obj;

        this.argument = obj2;
    }

    @Override

    public final Object invoke(Object obj, Object obj2) {

        switch (kind) {

            case 0:

                Composer composer = (Composer) obj;

                ((Integer) obj2).getClass();

                ((ChimeFragment) this.target).renderChimeList((ChimeViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;

            default:

                Composer composer2 = (Composer) obj;

                ((Integer) obj2).getClass();

                // Keypad takes its changed flags first and the composer second, unlike the other
                // calls here.
                PinKeypadKt.Keypad(RecomposeScopeImplKt.updateChangedFlags(1), composer2, (Function1) this.target, (Modifier) this.argument);

                return Unit.INSTANCE;
        }
    }
}
