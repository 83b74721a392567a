package app.navigation;

import B.m_2;

import G.Z_2;

import Zg.p_2;

import kotlin.Unit;

/**
 * Holds the arguments of one TitledSection call so it can be run again with the same params,
 * title, icon, enabled flag, modifier and onClick.
 */
public final class ToggleComposableLambda implements p_2 {
    public final int changed;
    public final String title;
    public final androidx.compose.ui.d_2 modifier;
    public final JupiterNavigationBarIcon icon;
    public final Zg.a_2 onClick;
    public final boolean enabled;
    public final Z_2 params;

    public ToggleComposableLambda(Z_2 params, String title, JupiterNavigationBarIcon icon, boolean enabled, androidx.compose.ui.d_2 modifier, Zg.a_2 onClick, int changed) {
        this.params = params;
        this.title = title;
        this.icon = icon;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * obj is only unboxed, never used; a null value throws NullPointerException.
     */
    @Override
    public final Object D(Object composer, Object obj) {
        ((Integer) obj).intValue();
        Z.i_2 composer2 = (Z.i_2) composer;
        // The lowest bit of changed is always set here, for example 4 becomes 5.
        int i = this.changed | 1;
        JupiterNavigationBarIcon mediumButtonWithIcon = this.icon;
        androidx.compose.ui.d_2 modifier = this.modifier;
        Zg.a_2 onClick = this.onClick;
        SectionContent.TitledSection(this.params, this.title, mediumButtonWithIcon, this.enabled, modifier, onClick, composer2, m_2.x(i));
        return Unit.INSTANCE;
    }
}
