/*
 * Renders ConditionalDiscardDialog with a stored boolean and two no-argument callbacks when
 * Compose invokes it, returning Unit.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;

import kotlin.Unit;

public final class ToggleContentLambda implements Function2 {

    public final boolean enabled;

    public final Function0 onOn;

    public final Function0 onOff;

    /**
     * The int parameter is not stored.
     */
    public ToggleContentLambda(boolean enabled, Function0 onOn, Function0 onOff, int changed) {
        this.enabled = enabled;
        this.onOn = onOn;
        this.onOff = onOff;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        int changed = ((Number) changedArg).intValue();
        changed = ClampUtils.mixBits(1);

        // onOn and onOff follow enabled in that order; how enabled is used is up to the dialog.
        SmartPlugComponentsKt.ConditionalDiscardDialog(enabled, this.onOn, this.onOff, composer, changed);

        return Unit.INSTANCE;
    }
}
