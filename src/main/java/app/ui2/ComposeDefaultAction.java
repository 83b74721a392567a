/*
 * Reruns CountryList with the selection callback captured at construction. The composer comes from
 * invoke, and the flags are built from the constant 1.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDefaultAction implements Function2 {
    public final Function1 onSelected;

    public ComposeDefaultAction(int changed, Function1 onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. Any other type throws ClassCastException before
        // CountryList runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PhoneFieldKt.CountryList(this.onSelected, composer, flags);
        return Unit.INSTANCE;
    }
}
