/*
 * Zero-argument callback that returns Unit for variant 0 and, for any other variant, the boxed
 * string resource id.
 */
package app.people.userdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvozo.R;

public final class ConstantProvider implements Function0 {
    /**
     * Fixed at construction. Only the value 0 behaves differently from the rest.
     */
    public final int variant;

    public ConstantProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                // resource id
                return Integer.valueOf(R.string.constant_provider);
        }
    }
}
