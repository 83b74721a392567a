/*
 * Returns one of a few fixed values, chosen by the variant given at construction:
 * BasePlaceRegistry.places, Unit, or the id of a string resource.
 */
package app.ui.miniapps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import app.alarm.state.BasePlaceRegistry;
import com.selvozo.R;

public final class MiniAppsResourceAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public MiniAppsResourceAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BasePlaceRegistry.places;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Integer.valueOf(R.string.mini_apps_resource_action);
            case 4:
                return Unit.INSTANCE;
            // Every variant other than 0 to 4, including a negative one, lands here and returns
            // the second string resource id, so no variant yields null.
            default:
                return Integer.valueOf(R.string.mini_apps_resource_action_06be);
        }
    }
}
