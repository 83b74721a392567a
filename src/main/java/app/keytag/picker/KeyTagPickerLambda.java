/*
 * Stores a key tag color, two actions and a modifier, and on each invoke passes them with the
 * given Composer to StartPairingScreen.ShowScreen.
 */
package app.keytag.picker;

import com.selvozo.domain.keytags.model.KeyTagColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class KeyTagPickerLambda implements Function2 {
    public final KeyTagColor color;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Modifier.Companion modifier;

    public KeyTagPickerLambda(KeyTagColor keyTagColor, Function0 function0, Function0 function02, Modifier.Companion modifier, int i) {
        this.color = keyTagColor;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // primaryAction goes before secondaryAction, matching the field order, and the flag word
        // is always updateChangedFlags(1).
        StartPairingScreen.ShowScreen(this.color, this.primaryAction, this.secondaryAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
