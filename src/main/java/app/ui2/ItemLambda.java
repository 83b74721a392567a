/*
 * Function2 that re-invokes ListItemOfKt.ListItemOf with a stored item, modifier and two masks,
 * using the Composer from its first argument, and returns Unit after each call.
 */
package app.ui2;

import kotlin.Unit;

public final class ItemLambda implements kotlin.jvm.functions.Function2 {
    public final ListItem item;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public ItemLambda(ListItem item, androidx.compose.ui.Modifier modifier, int changed, int defaultFlags) {
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // changed is ORed with 1 before updateChangedFlags. defaultFlags is forwarded unchanged.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // All fields are final, so repeated invokes pass identical arguments.
        ListItemOfKt.ListItemOf(item, this.modifier, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
