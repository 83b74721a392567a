/*
 * Re-invokes the help center option dialog composable with the callback, enabled flag and modifier
 * captured at construction, as a Function2 taking a Composer and an Int. The Int argument does not
 * affect the call; the stored changed flags are passed on instead.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.ClampUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
    public final Function1 onSelected;
    public final boolean enabled;
    public final Modifier.Companion modifier;
    public final int changedFlags;

    public ComposableCall(Function1 onSelected, boolean enabled, Modifier.Companion modifier, int changedFlags) {
        this.onSelected = onSelected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object key) {
        Composer c = (Composer) composer;
        ((Integer) key).intValue();
        int mask = changedFlags;
        // Sets bit 0 on the stored flags before mixing. For example, stored 6 becomes 7 and then
        // goes through ClampUtils.mixBits.
        int changed = mask | 1;
        int clamped = ClampUtils.mixBits(changed);
        HelpCenterComponents.HelpCenterOptionDialog(
            onSelected, enabled, modifier, c, clamped
        );
        return Unit.INSTANCE;
    }
}
