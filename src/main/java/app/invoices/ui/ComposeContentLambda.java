/*
 * Replays one of two composables when Compose invokes it with a Composer. Kind 0 draws CardContent
 * with owner as its Modifier, and any other kind calls AppUserListContent on owner as an
 * AppUserListFragment. The second argument must be a non-null Integer, or the cast throws.
 */
package app.invoices.ui;

import com.selvozo.ui.people.appuser.list.AppUserListFragment;

import kotlin.Unit;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object owner;

    /**
     * The type owner must have depends on kind; a mismatch throws ClassCastException only at
     * invoke.
     */
    public ComposeContentLambda(int i, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                InvoiceComponentsKt.CardContent((androidx.compose.ui.Modifier) this.owner, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ((AppUserListFragment) this.owner).AppUserListContent(composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
