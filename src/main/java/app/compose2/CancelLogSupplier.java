/*
 * Zero-argument callback whose result depends on the selector given at construction. Selector 0
 * logs a debug line that the user cancelled, 1 builds a new PanelPlaceholder and 3 returns a
 * string resource id. Selector 2 and any other value do nothing, and every path except 1 and 3
 * returns Unit.
 */
package app.compose2;

import logging.Logger;
import app.panel.ui.PanelPlaceholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvozo.R;

public final class CancelLogSupplier implements Function0 {
    public final int switchingField;

    public CancelLogSupplier(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public Object invoke() {
        switch(this.switchingField) {
            case 0:
                Logger logger = Logger.INSTANCE;
                logger.debug("User cancelled.");
                return Unit.INSTANCE;
            case 1: // 0x1
                PanelPlaceholder placeholder = new PanelPlaceholder(0);
                return placeholder;
            case 2: // 0x2
                return Unit.INSTANCE;
            case 3: // 0x3
                return R.string.cancel_log_supplier;
            default:
                return Unit.INSTANCE;
        }
    }
}
