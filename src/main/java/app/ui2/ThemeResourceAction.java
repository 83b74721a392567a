package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvozo.R;

/**
 * Kinds 0 to 2 return Unit. Any other kind returns the fixed int R.string.theme_resource_action, so callers must
 * handle both result types.
 */
public final class ThemeResourceAction implements Function0 {
    public final int $kind;

    public ThemeResourceAction(int n) {
        this.$kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            default: {
                return R.string.theme_resource_action;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 0: 
        }
        return Unit.INSTANCE;
    }
}
