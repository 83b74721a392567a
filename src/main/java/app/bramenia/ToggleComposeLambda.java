/*
 * Stores the switch's checked and enabled values, its change callback, its modifier and the
 * caller's changed flags, and each invoke calls BrameNiaSwitch again with these and the Composer
 * passed in.
 */
package app.bramenia;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for BrameNiaSwitch that replays the captured arguments.
 */
public final class ToggleComposeLambda implements Function2 {
    public ToggleComposeLambda(boolean checked, boolean enabled,
                             Function1 onCheckedChange, androidx.compose.ui.Modifier.Companion modifier, int changedFlags) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORs in 1 before recomputing, so stored flags of 6 become 7, and 7 stays 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean checked = this.checked;
        boolean enabled = this.enabled;
        Function1 function1 = this.onCheckedChange;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        BrameNiaSettingsFragmentKt.BrameNiaSwitch(checked, enabled, function1, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int changedFlags;
}
