/*
 * A zero-argument callback that returns a value chosen by kind: Unit for 0 and 3, the adjusted
 * default LocaleList for 1, an IllegalStateException for 2, PanelExtKt.create() for 4, and a fixed
 * int for every other kind.
 */
package app.action;

import android.os.LocaleList;

import com.selvozo.domain.panel.model.PanelExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisplayMetricsAction implements Function0 {
    public final int kind;

    public DisplayMetricsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    public final Object run() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return LocaleList.getAdjustedDefault();
            case 2:
                throw new IllegalStateException("No DeviceDisplayMetrics provided!");
            case 3:
                return Unit.INSTANCE;
            case 4:
                return PanelExtKt.create();
            default:
                // The int literal comes back boxed as an Integer, because run is declared to
                // return Object.
                return 2132018654;
        }
    }
}
