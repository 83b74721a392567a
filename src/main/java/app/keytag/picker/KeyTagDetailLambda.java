/*
 * Replays a KeyTagPairingScreenKt.showKeyTagPairing call with a stored name, color, click
 * callback, change callback and modifier whenever Compose invokes it with a Composer.
 */
package app.keytag.picker;

import com.selvozo.domain.keytags.model.KeyTagColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class KeyTagDetailLambda implements Function2 {
    public final String name;
    public final KeyTagColor color;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Modifier.Companion modifier;

    public KeyTagDetailLambda(String str, KeyTagColor keyTagColor, Function0 function0, Function1 function1, Modifier.Companion modifier, int i) {
        this.name = str;
        this.color = keyTagColor;
        this.onClick = function0;
        this.onChange = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // The flag word is built from the constant 1 and not from any stored value, so every
        // replay passes the same flags.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        String name = this.name;
        Function1 function1 = this.onChange;
        Modifier.Companion modifier = this.modifier;
        // The arguments go in the order name, color, onClick, onChange, modifier, then the
        // Composer and the flag word.
        KeyTagPairingScreenKt.showKeyTagPairing(name, this.color, this.onClick, function1, modifier, composer, n);
        return Unit.INSTANCE;
    }
}
