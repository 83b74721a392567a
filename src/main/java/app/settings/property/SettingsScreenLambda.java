/*
 * Replays a SettingsProperty composable call with the settings model, action callback and modifier
 * captured at construction. Each invoke reads the Composer from its first argument, ignores the
 * second, and passes a mask from updateChangedFlags(1).
 */
package app.settings.property;

import com.selvozo.domain.settings.model.SettingsModel;

import kotlin.Unit;

public final class SettingsScreenLambda implements kotlin.jvm.functions.Function2 {
    public final SettingsModel settings;
    public final kotlin.jvm.functions.Function1 onAction;
    public final androidx.compose.ui.Modifier.Companion modifier;

    public SettingsScreenLambda(SettingsModel settings, kotlin.jvm.functions.Function1 onAction, androidx.compose.ui.Modifier.Companion modifier, int flags) {
        this.settings = settings;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsModel settings = this.settings;
        kotlin.jvm.functions.Function1 onAction = this.onAction;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        SettingsPropertyKt.SettingsProperty(settings, onAction, modifier, $composer, changed);
        return Unit.INSTANCE;
    }
}
