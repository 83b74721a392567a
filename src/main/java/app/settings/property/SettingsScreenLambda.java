package app.settings.property;

import com.selvozo.domain.settings.model.SettingsModel;

import kotlin.Unit;

/**
 * Reruns SettingsProperty with the composer from p0; p1 is unused.
 */
public final class SettingsScreenLambda implements Zg.p_2 {
    public final SettingsModel settings;
    public final Zg.l_2 onAction;
    public final androidx.compose.ui.d_2.a_2 modifier;

    /**
     * The flags argument is not stored; D always passes B.m_2.x(1).
     */
    public SettingsScreenLambda(SettingsModel settings, Zg.l_2 onAction, androidx.compose.ui.d_2.a_2 modifier, int flags) {
        this.settings = settings;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object p0, Object p1) {
        Z.i_2 $composer = (Z.i_2) p0;
        int changed = B.m_2.x(1);
        SettingsModel settings = this.settings;
        Zg.l_2 onAction = this.onAction;
        androidx.compose.ui.d_2.a_2 modifier = this.modifier;
        SettingsPropertyKt.SettingsProperty(settings, onAction, modifier, $composer, changed);
        return Unit.INSTANCE;
    }
}
