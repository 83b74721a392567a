/*
 * Supplier whose result depends on kind: kind 1 returns a drawable resource id as a boxed Integer,
 * while kinds 0, 2 and every other value return Unit.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvozo.R;

public final class ResourceIdAction implements Function0 {

    public final int kind;

    public ResourceIdAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The result is typed Object, so callers must know the kind before treating it as an id.
        switch (kind) {
            case 0:
                return Unit.INSTANCE;

            case 1:
                return R.drawable.resource_id_action;

            case 2:
                return Unit.INSTANCE;

            default:
                return Unit.INSTANCE;
        }
    }
}
