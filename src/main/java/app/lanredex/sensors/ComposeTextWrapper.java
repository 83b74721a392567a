package app.lanredex.sensors;

import B.m_2;

import Zg.p_2;

import kotlin.Unit;

/**
 * Captures the arguments of one SensorCardText call so it can be replayed. The composer arrives as
 * the first argument and the second is ignored.
 */
public final class ComposeTextWrapper implements p_2 {
    public final int $$changed;
    public final androidx.compose.ui.d_2 $modifier;
    public final String $text;

    public ComposeTextWrapper(String str, androidx.compose.ui.d_2 modifier, int changed) {
        this.$text = str;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        SensorCardLabel.SensorCardText(this.$text, this.$modifier, composer, m_2.x(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
