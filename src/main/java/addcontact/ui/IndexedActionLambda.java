/*
 * Holds an int, a modifier and a tap action and passes them to DialogComposablesKt.CancelButton
 * whenever invoked with a composer.
 */
package addcontact.ui;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedActionLambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final Function0 onTap;

    public IndexedActionLambda(int index, Modifier modifier, Function0 onTap, int i) {
        this.index = index;
        this.modifier = modifier;
        this.onTap = onTap;
    }

    /**
     * The int is forwarded as the first CancelButton argument. Changed is only null-checked, and
     * the flags are always ClampUtils.mixBits(1).
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        changed.getClass();
        int changedFlags = ClampUtils.mixBits(1);
        Modifier modifier = this.modifier;
        DialogComposablesKt.CancelButton(this.index, modifier, this.onTap, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
