/*
 * Returns a value selected by kind, typed as Object: Unit for kinds 0 and 2, PanelVendor.TC for
 * kind 1, and a string resource id for every other kind, negative ones included.
 */
package app.callbacks2;

import com.selvozo.jupiter.theme.PanelVendor;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvozo.R;

public final class ResourceValueAction implements Function0 {

    public final int kind;

    public ResourceValueAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A caller that casts the result must match the type to the kind it built.
        switch (kind) {
            case 0:
                return Unit.INSTANCE;

            case 1:
                return PanelVendor.TC;

            case 2:
                return Unit.INSTANCE;

            default:
                return R.string.resource_value_action;
        }
    }
}
