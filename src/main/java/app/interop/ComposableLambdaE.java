package app.interop;

import androidx.compose.material3.p3_2;

import kotlin.Unit;

/**
 * Replays one BodyContent call with all captured arguments and the composer passed to D.
 */
public final class ComposableLambdaE implements Zg.p_2 {
    public final boolean loading;
    public final WiFiSetupError error;
    public final String ssid;
    public final p3_2 hostState;
    public final boolean passwordVisible;
    public final String password;
    public final Zg.l_2 onSsidChange;
    public final String hint;
    public final Zg.l_2 onPasswordChange;
    public final boolean canSubmit;
    public final Zg.a_2 onSubmit;
    public final boolean showHint;
    public final Zg.a_2 onBack;
    public final Zg.a_2 onHelp;
    public final Zg.l_2 onVisibilityChange;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int changed;
    public final int changed1;

    public ComposableLambdaE(boolean loading, WiFiSetupError error, String ssid, p3_2 hostState, boolean passwordVisible, String password, Zg.l_2 onSsidChange, String hint, Zg.l_2 onPasswordChange, boolean canSubmit, Zg.a_2 onSubmit, boolean showHint, Zg.a_2 onBack, Zg.a_2 onHelp, Zg.l_2 onVisibilityChange, androidx.compose.ui.d_2.a_2 modifier, int changed, int changed1) {
        this.loading = loading;
        this.error = error;
        this.ssid = ssid;
        this.hostState = hostState;
        this.passwordVisible = passwordVisible;
        this.password = password;
        this.onSsidChange = onSsidChange;
        this.hint = hint;
        this.onPasswordChange = onPasswordChange;
        this.canSubmit = canSubmit;
        this.onSubmit = onSubmit;
        this.showHint = showHint;
        this.onBack = onBack;
        this.onHelp = onHelp;
        this.onVisibilityChange = onVisibilityChange;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object D(Object arg, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg;
        ((Integer) arg2).getClass();
        // Only the first flags value gets bit 0 forced on; changed1 goes through B.m_2.x
        // unchanged.
        int updated = B.m_2.x(this.changed | 1);
        int updated1 = B.m_2.x(this.changed1);
        // Many parameters share a type, such as several Zg.l_2, Zg.a_2, boolean and String values,
        // so a swapped order still compiles; keep it matching BodyContent.
        AddWiFiManuallyScreen.BodyContent(this.loading, this.error, this.ssid, this.hostState, this.passwordVisible, this.password, this.onSsidChange, this.hint, this.onPasswordChange, this.canSubmit, this.onSubmit, this.showHint, this.onBack, this.onHelp, this.onVisibilityChange, this.modifier, composer, updated, updated1);
        return Unit.INSTANCE;
    }
}
