/*
 * Re-invokable Compose content for IconContent. invoke takes a composer and an Integer, checks the
 * Integer only by cast, and calls IconContent with the captured int, flags derived from the
 * constant 1, the composer and the captured modifier.
 */
package account.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableWrapper implements Function2
{
    public final int flags;
    public final Modifier modifier;

    public ComposableWrapper(int flags, int i, Modifier modifier) {
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        int i = flags;
        Modifier modifier = this.modifier;
        // IconContent takes the captured int first and the modifier last, so its argument order
        // differs from the field order.
        AccountScreensKt.IconContent(i, changed, composer, modifier);
        return Unit.INSTANCE;
    }
}
