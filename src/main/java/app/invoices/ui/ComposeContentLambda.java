package app.invoices.ui;

import com.selvozo.ui.people.appuser.list.AppUserListFragment;

import kotlin.Unit;

public final class ComposeContentLambda implements Zg.p_2 {
    public final int kind;
    public final Object owner;

    public ComposeContentLambda(int i, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        int kind = this.kind;
        // arg1 must be the composer and arg2 a non-null Integer, or the casts below throw.
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).getClass();
        // Kind 0 uses owner as a modifier; every other kind treats owner as an
        // AppUserListFragment.
        switch (kind) {
            case 0: {
                int changed = B.m_2.x(1);
                InvoiceComponentsKt.CardContent((androidx.compose.ui.d_2) this.owner, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = B.m_2.x(1);
                ((AppUserListFragment) this.owner).AppUserListContent(composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
