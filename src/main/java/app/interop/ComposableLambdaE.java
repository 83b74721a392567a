/*
 * Holds every argument of one AddWiFiManuallyScreen.BodyContent call and, when invoked with a
 * Composer and an Integer, calls BodyContent again with exactly those values. All fields are final
 * and set once by the constructor, so each invocation repeats the same arguments instead of
 * reading live values. The two change-flag words are kept in separate fields and adjusted
 * differently before the call.
 */
package app.interop;

import androidx.compose.material3.p3_2;

import kotlin.Unit;

public final class ComposableLambdaE implements kotlin.jvm.functions.Function2 {
    public final boolean loading;
    public final WiFiSetupError error;
    public final String ssid;
    public final p3_2 hostState;
    public final boolean passwordVisible;
    public final String password;
    public final kotlin.jvm.functions.Function1 onSsidChange;
    public final String hint;
    public final kotlin.jvm.functions.Function1 onPasswordChange;
    public final boolean canSubmit;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final boolean showHint;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onHelp;
    public final kotlin.jvm.functions.Function1 onVisibilityChange;
    public final androidx.compose.ui.Modifier.Companion modifier;
    /**
     * Change flags for the first group of BodyContent parameters; invoke ORs in the low bit before
     * passing them on.
     */
    public final int changed;
    /**
     * Second flags word; unlike changed, it goes through updateChangedFlags without the extra low
     * bit.
     */
    public final int changed1;

    public ComposableLambdaE(boolean loading, WiFiSetupError error, String ssid, p3_2 hostState, boolean passwordVisible, String password, kotlin.jvm.functions.Function1 onSsidChange, String hint, kotlin.jvm.functions.Function1 onPasswordChange, boolean canSubmit, kotlin.jvm.functions.Function0 onSubmit, boolean showHint, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onHelp, kotlin.jvm.functions.Function1 onVisibilityChange, androidx.compose.ui.Modifier.Companion modifier, int changed, int changed1) {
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
    public final Object invoke(Object arg, Object arg2) {
        // Casting arg to Composer throws ClassCastException for any other type; the second
        // argument is only cast and then dropped, so a null or non-Integer value throws before
        // BodyContent runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        ((Integer) arg2).getClass();
        // Example: with changed = 0, updateChangedFlags receives 1; with changed = 6, it receives
        // 7.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updated1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        AddWiFiManuallyScreen.BodyContent(this.loading, this.error, this.ssid, this.hostState, this.passwordVisible, this.password, this.onSsidChange, this.hint, this.onPasswordChange, this.canSubmit, this.onSubmit, this.showHint, this.onBack, this.onHelp, this.onVisibilityChange, this.modifier, composer, updated, updated1);
        // Always returns Unit to satisfy the Function2 contract; no result from BodyContent is
        // used.
        return Unit.INSTANCE;
    }
}
