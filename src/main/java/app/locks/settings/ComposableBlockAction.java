package app.locks.settings;

import app.ui.ClampUtils;

import composition.Composer;

import functions.Function1;
import functions.Function2;

import collections.ImmutableList;

import kotlin.Unit;

/**
 * Re-runs LocksSettingsScreen with the captured arguments, using the Composer passed as the first
 * argument. The second argument is ignored.
 */
public final class ComposableBlockAction implements Function2 {

    public final boolean enabled;
    public final ImmutableList items;
    public final Function2 onAction;
    public final Function1 onChange;
    public final androidx.compose.ui.d_2.a_2 modifier;

    public ComposableBlockAction(boolean enabled, ImmutableList items, Function2 onAction, Function1 onChange, androidx.compose.ui.d_2.a_2 modifier, int changed) {
        this.enabled = enabled;
        this.items = items;
        this.onAction = onAction;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Recomputed on every invocation, not stored with the other arguments.
        int flags = ClampUtils.updateChangedFlags(1);
        androidx.compose.ui.d_2.a_2 modifier = this.modifier;
        LocksSettingsScreenKt.LocksSettingsScreen(this.enabled, this.items,
                this.onAction, this.onChange, modifier, composer,
                flags);
        return Unit.INSTANCE;
    }
}
