package app.interop;

import kotlin.Unit;

/**
 * Replays one CredentialsForm call with the captured arguments and the composer passed to D.
 */
public final class TextComposableLambda implements Zg.p_2 {
    public final String text;
    public final boolean enabled;
    public final String label;
    public final Zg.l_2 onValueChange;
    public final Zg.l_2 onClick;
    public final Zg.a_2 icon;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int changed;

    public TextComposableLambda(String text, boolean enabled, String label, Zg.l_2 onValueChange, Zg.l_2 onClick, Zg.a_2 icon, androidx.compose.ui.d_2.a_2 modifier, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.label = label;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object D(Object arg, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg;
        ((Integer) arg2).getClass();
        // Bit 0 of changed is forced on; onValueChange and onClick are both Zg.l_2, so swapping
        // them would still compile.
        AddWiFiManuallyScreen.CredentialsForm(text, enabled, label, onValueChange, onClick, icon, modifier, composer, B.m_2.x(changed | 1));
        return Unit.INSTANCE;
    }
}
