/*
 * Holds one plug, its content lambda, a selection callback and a modifier, and renders
 * SmartPlugItem with them each time Compose invokes it.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ClampUtils;
import com.selvozo.domain.evdavo.model.SmartPlugItemModel;

import kotlin.Unit;

public final class ScreenDelegate implements Function2 {

    public final SmartPlugItemModel plug;

    public final Function2 contentLambda;

    public final Function1 onSelect;

    public final Modifier.Companion modifier;

    /**
     * The int parameter is ignored; the Function2 and Function1 arguments become contentLambda and
     * onSelect.
     */
    public ScreenDelegate(SmartPlugItemModel plug, Function2 function2, Function1 function1, Modifier.Companion modifier, int param) {
        this.plug = plug;
        this.contentLambda = function2;
        this.onSelect = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        // The caller's changed value is discarded in favour of ClampUtils.mixBits(1).
        changed = ClampUtils.mixBits(1);

        Function1 onSelect = this.onSelect;
        Modifier.Companion modifier = this.modifier;

        SmartPlugComposables.SmartPlugItem(plug, this.contentLambda, onSelect, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
