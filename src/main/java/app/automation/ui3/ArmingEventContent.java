/*
 * Keeps an arming event and a modifier so that the Compose call ActionIcons.ActionIcon can be run
 * again with them, using whatever composer is passed to invoke.
 */
package app.automation.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Re-invokes ActionIcons.ActionIcon with the captured arming event. onClick holds the modifier
 * passed in. Both flag values are unused.
 */
public final class ArmingEventContent implements kotlin.jvm.functions.Function2 {
    public final ArmingEventUiModel event;
    public final Modifier.Companion onClick;
    public ArmingEventContent(ArmingEventUiModel event, Modifier.Companion modifier, int flags) {
        this.event = event;
        this.onClick = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // Each call computes the flags from the constant 1 and passes 0 as ActionIcon's last
        // argument, so every rerun gets the same flag values.
        final int mixBits = RecomposeScopeImplKt.updateChangedFlags(1);
        ActionIcons.INSTANCE.ActionIcon(this.event, this.onClick, composer, mixBits, 0);
        return Unit.INSTANCE;
    }
}
