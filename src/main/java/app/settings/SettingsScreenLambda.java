/*
 * Captures one SettingsScreen call's model, change callback, modifier and changed mask so the
 * Compose runtime can invoke it with a composer and rerun the screen.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.settings.model.SettingsModel;

import kotlin.Unit;

public final class SettingsScreenLambda implements Function2 {
    public final Function1 $onChange;
    public final SettingsModel $settingsModel;
    /**
     * Can hold only the Modifier companion, the empty modifier, or null.
     */
    public final Modifier.Companion $modifierBuilder;
    public final int $changed;

    /**
     * The model comes first here though $onChange is declared first; the call to SettingsScreen
     * follows this parameter order.
     */
    public SettingsScreenLambda(SettingsModel settingsModel, Function1 onChange, Modifier.Companion modifierBuilder, int changed) {
        this.$settingsModel = settingsModel;
        this.$onChange = onChange;
        this.$modifierBuilder = modifierBuilder;
        this.$changed = changed;
    }

    // Restarts the composable with the captured arguments
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        // Bit 0 is set before the runtime adjusts the mask, so a stored 4 goes in as 5;
        // changedFlags is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SettingsScreenKt.SettingsScreen($settingsModel, this.$onChange, this.$modifierBuilder, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
