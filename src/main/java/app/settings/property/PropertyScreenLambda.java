package app.settings.property;

import com.selvozo.crow.home.settings.property.PropertyScreenKt;
import com.selvozo.crow.home.settings.property.SaveState;

import kotlin.Unit;

/**
 * Captures the arguments to PropertyEditor so it can be rerun with the composer from D's first
 * argument.
 */
public final class PropertyScreenLambda implements Zg.p_2 {

    public final String name;
    public final String smsCode;
    public final String panelId;
    public final SaveState state;
    public final Zg.a_2 onClick;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final Zg.l_2 onEvent;

    /**
     * The changed argument is not stored.
     */
    public PropertyScreenLambda(String name, String smsCode, String panelId, SaveState state, Zg.a_2 onClick, androidx.compose.ui.d_2.a_2 modifier, Zg.l_2 onEvent, int changed) {
        this.name = name;
        this.smsCode = smsCode;
        this.panelId = panelId;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onEvent = onEvent;
    }

    @Override
    public final Object D(Object arg0, Object arg1) {
        Z.i_2 composer = (Z.i_2) arg0;
        // B.m_2.x is always given 1, not a stored value, and arg1 is unused.
        int mixed = B.m_2.x(1);
        String name = this.name;
        androidx.compose.ui.d_2.a_2 modifier = this.modifier;
        Zg.l_2 onEvent = this.onEvent;
        PropertyScreenKt.PropertyEditor(name, this.smsCode, this.panelId, this.state, this.onClick, modifier, onEvent, composer, mixed);
        return Unit.INSTANCE;
    }
}
