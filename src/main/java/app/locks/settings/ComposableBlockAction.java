/*
 * Wraps a call to LocksSettingsScreen as a two-argument function taking a Composer, so the screen
 * can be run again with the same captured arguments.
 */
package app.locks.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import collections.ImmutableList;

import kotlin.Unit;

public final class ComposableBlockAction implements Function2 {

    public final boolean enabled;
    public final ImmutableList items;
    public final Function2 onAction;
    public final Function1 onChange;
    public final androidx.compose.ui.Modifier.Companion modifier;

    /**
     * The changed argument is not stored; invoke derives its own flags.
     */
    public ComposableBlockAction(boolean enabled, ImmutableList items, Function2 onAction, Function1 onChange, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.enabled = enabled;
        this.items = items;
        this.onAction = onAction;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flags passed to the screen come from updateChangedFlags alone; the second invoke
        // argument is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        LocksSettingsScreenKt.LocksSettingsScreen(this.enabled, this.items,
                this.onAction, this.onChange, modifier, composer,
                flags);
        return Unit.INSTANCE;
    }
}
