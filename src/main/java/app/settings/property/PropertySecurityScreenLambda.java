package app.settings.property;

import com.selvozo.crow.home.settings.property.PropertyScreenKt;

import kotlin.Unit;

/**
 * Captures the arguments to PropertyEditorContent so it can be rerun with a composer.
 */
public final class PropertySecurityScreenLambda implements Zg.p_2 {
    public final String name;
    public final String smsCode;
    public final String panelId;
    public final String text;
    public final String label;
    public final Zg.a_2 onClick;
    public final boolean enabled;
    public final Zg.l_2 onEvent;
    public final int flags;

    public PropertySecurityScreenLambda(String name, String smsCode, String panelId, String text, String label, Zg.a_2 onClick, boolean enabled, Zg.l_2 onEvent, int flags) {
        this.name = name;
        this.smsCode = smsCode;
        this.panelId = panelId;
        this.text = text;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.flags = flags;
    }

    @Override
    public final Object D(Object arg0, Object arg1) {
        Z.i_2 composer = (Z.i_2) arg0;
        // Bit 1 is always set: flags 6 becomes 7 before B.m_2.x, and arg1 is unused.
        int mixed = B.m_2.x(flags | 1);
        PropertyScreenKt.PropertyEditorContent(this.name, this.smsCode,this.panelId, this.text, this.label, this.onClick, this.enabled, this.onEvent, composer, mixed);
        return Unit.INSTANCE;
    }
}
