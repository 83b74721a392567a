package app.navigation;

import B.m_2;

import G.I_2;

import Zg.l_2;
import Zg.p_2;

import kotlin.Unit;

/**
 * Holds the arguments of one ItemsList call so it can be run again with the same values.
 */
public final class LabelComposableLambda implements p_2 {
    public final int changed;
    public final androidx.compose.ui.d_2 modifier;
    public final ii.b_2 state;
    public final I_2 colors;
    public final l_2 content;
    public final Integer label;

    public LabelComposableLambda(ii.b_2 state, Integer label, androidx.compose.ui.d_2 modifier, I_2 colors, l_2 content, int changed) {
        this.state = state;
        this.label = label;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed and discarded; a null there throws NullPointerException.
     */
    @Override
    public final Object D(Object composer, Object obj) {
        ((Integer) obj).intValue();
        Z.i_2 composer2 = (Z.i_2) composer;
        // Forces the lowest bit on before m_2.x: changed 6 becomes 7, and 7 stays 7.
        int i = this.changed | 1;
        I_2 colors = this.colors;
        SectionContent.ItemsList(this.state, this.label, this.modifier, colors, this.content, composer2, m_2.x(i));
        return Unit.INSTANCE;
    }
}
