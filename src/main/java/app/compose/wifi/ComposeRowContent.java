package app.compose.wifi;

import B.m_2;

import Z.i_2;

import Zg.p_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;

/**
 * Each call to D passes the stored row index, row count and modifier on to GenericLoadingContent.
 * The second argument is ignored.
 */
public final class ComposeRowContent implements p_2 {
    public final d_2 $modifier;
    public final int $rowCount;
    public final int $rowIndex;

    public ComposeRowContent(int i, int i2, d_2 modifier, int i3) {
        this.$rowIndex = i;
        this.$rowCount = i2;
        this.$modifier = modifier;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        int flags = m_2.x(385);
        GenericLoadingContentKt.GenericLoadingContent(this.$rowIndex, this.$rowCount, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
