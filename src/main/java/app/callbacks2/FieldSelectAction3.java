/*
 * Passes a fixed value to onSelect on each invocation, Field.PERMISSION_LEVEL for kind 0 and
 * CameraRuleActionType.CALL_SUPPORT for every other kind, then returns Unit.
 */
package app.callbacks2;

import com.selvozo.crow.home.products.video.rules.CameraRuleActionType;
import com.selvozo.ui.people.permanent.detail.Field;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FieldSelectAction3 implements Function0 {
    /**
     * Receives values of two unrelated types depending on kind, so it must accept the type its
     * kind produces.
     */
    public final Function1 onSelect;
    public final int kind;

    public FieldSelectAction3(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                onSelect.invoke(Field.PERMISSION_LEVEL);
                return Unit.INSTANCE;
            }

            default: {
                onSelect.invoke(CameraRuleActionType.CALL_SUPPORT);
                return Unit.INSTANCE;
            }
        }
    }
}
