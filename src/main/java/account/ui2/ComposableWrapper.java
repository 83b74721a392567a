package account.ui2;

import B.m_2;

import Z.i_2;

import Zg.p_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;

public final class ComposableWrapper implements p_2
{
    public final int flags;
    public final d_2 modifier;

    /**
     * The second int is discarded. At the call the order is flags, changed value, composer, then
     * modifier.
     */
    public ComposableWrapper(int flags, int i, d_2 modifier) {
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        ((Integer) obj2).getClass();
        int changed = m_2.x(1);
        int i = flags;
        d_2 modifier = this.modifier;
        AccountScreensKt.IconContent(i, changed, composer, modifier);
        return Unit.INSTANCE;
    }
}
