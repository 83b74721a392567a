/*
 * Dispatches a Compose call by variant. Variant 0 draws VerticalSpacer with target as its
 * Modifier, and any other variant calls showContent on target as a PermanentUserListFragment.
 */
package app.consent;

import androidx.compose.runtime.Composer;
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DalsaTroFragmentLambda implements Function2 {
    public final int variant;
    public final Object target;

    /**
     * flags is not stored. target must match the variant, because invoke casts it without any
     * check.
     */
    public DalsaTroFragmentLambda(int flags, int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.variant;
        Composer composer = (Composer) arg1;
        switch (variant) {
            case 0:
                {
                    // Both branches ignore the second argument and pass updateChangedFlags(1)
                    // rather than a value supplied by the caller.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DalsaTroDialogKt.VerticalSpacer((androidx.compose.ui.Modifier) target, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ((PermanentUserListFragment) target).showContent(composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
