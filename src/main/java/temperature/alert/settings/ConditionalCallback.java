/*
 * A no-argument callback that picks one of two actions each time it is invoked. When $enabled is
 * set it passes the captured DialogData to $onEnabled, and otherwise it calls $onDisabled with
 * nothing. Exactly one of the two runs per call, and the result is always Unit.
 */
package temperature.alert.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0<Unit> {
    public final DialogData $data;
    public final boolean $enabled;
    public final Function0<Unit> $onDisabled;
    public final Function1<DialogData, Unit> $onEnabled;

    public ConditionalCallback(boolean z, Function1<DialogData, Unit> function1, DialogData dialogData, Function0<Unit> function0) {
        this.$enabled = z;
        this.$onEnabled = function1;
        this.$data = dialogData;
        this.$onDisabled = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        if (this.$enabled) {
            this.$onEnabled.invoke(this.$data);
            return Unit.INSTANCE;
        }
        this.$onDisabled.invoke();
        return Unit.INSTANCE;
    }
}
