/*
 * Acts as a two-argument function that calls owner.Content with the stored modifier and the
 * Composer it receives. The stored changed flags are OR'd with 1 and passed through
 * updateChangedFlags first, so stored flags of 0 go in as 1.
 */
package ui.server;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableContentWrapper implements Function2 {
    public final DefaultServerScreen owner;
    public final Modifier $modifier;
    public final int $$changed;

    public ComposableContentWrapper(DefaultServerScreen owner, Modifier modifier, int changed) {
        this.owner = owner;
        $modifier = modifier;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = $$changed | 1;
        owner.Content($modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
