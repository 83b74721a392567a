package app.locks;

import com.selvozo.data.ixrivia.dto.LocksErrorDto;

import Z.i_2;

import kotlin.Unit;

/**
 * Calls showLocksError again with the stored error and action. The trailing constructor int is
 * ignored.
 */
public final class LocksErrorComposable implements Zg.p_2 {
    public final LocksErrorDto error;
    public final Zg.a_2 onAction;

    public LocksErrorComposable(LocksErrorDto error, Zg.a_2 onAction, int i) {
        this.error = error;
        this.onAction = onAction;
    }

    @Override
    public final Object D(Object p1, Object p2) {
        i_2 composer = (i_2) p1;
        ((Integer) p2).getClass();
        int flags = B.m_2.x(1);
        LocksContentKt.showLocksError(this.error, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
