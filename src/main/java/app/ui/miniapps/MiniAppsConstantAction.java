/*
 * Holds several no-argument actions in one class. The variant fixed at construction picks what
 * invoke returns: the places value held by UpperPlaceRegistry, Kotlin's Unit, or the id of one of
 * two string resources.
 */
package app.ui.miniapps;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;



import app.alarm.state.UpperPlaceRegistry;
import com.selvozo.R;

public final class MiniAppsConstantAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public MiniAppsConstantAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return UpperPlaceRegistry.places;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Integer.valueOf(R.string.mini_apps_constant_action);
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Integer.valueOf(R.string.mini_apps_constant_action_071a);
            case 5:
                return Unit.INSTANCE;
            // Any variant outside 0 to 5, including a negative one, returns null instead of
            // failing.
            default:
                return null;
        }
    }
}
