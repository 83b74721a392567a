/*
 * Holds the arguments of one KeyPadContent.KeyPadDiagram call so Compose can run it again: invoke
 * takes the Composer and an int, then repeats the call with the stored color, click callback,
 * modifier and both flag words.
 */
package app.keytag.picker;

import com.selvozo.domain.keytags.model.KeyTagColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class KeyTagColorLambda implements Function2 {
    public final KeyTagColor color;
    public final Function0<Unit> onClick;
    public final Modifier modifier;
    public final int $$changed;
    public final int $$default;

    public KeyTagColorLambda(KeyTagColor keyTagColor, Function0<Unit> function0, Modifier modifier, int i, int i2) {
        this.color = keyTagColor;
        this.onClick = function0;
        this.modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // $$changed gets bit 0 set before updateChangedFlags, so a stored 6 becomes 7 and a stored
        // 7 stays 7. $$default is passed on unchanged as the last argument.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        KeyTagColor keyTagColor = this.color;
        Function0<Unit> function0 = this.onClick;
        Modifier modifier = this.modifier;
        int n2 = n;
        int $$default = this.$$default;
        KeyPadContent.KeyPadDiagram(keyTagColor, function0, modifier, composer, n2, $$default);
        return Unit.INSTANCE;
    }
}
