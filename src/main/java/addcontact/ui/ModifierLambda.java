/*
 * Calls DialogComposablesKt.Divider with a stored modifier and flag value each time it is invoked
 * with a composer.
 */
package addcontact.ui;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final int flags;

    public ModifierLambda(Modifier modifier, int i) {
        this.modifier = modifier;
        this.flags = i;
    }

    /**
     * Changed must be a non-null Integer, or the cast or unboxing throws; its value is discarded.
     * The stored flags are ORed with 1 before mixing, so flags 4 becomes 5.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        DialogComposablesKt.Divider(this.modifier, (Composer) composer, ClampUtils.mixBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
