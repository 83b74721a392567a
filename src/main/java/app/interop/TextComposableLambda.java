/*
 * Holds the arguments of one AddWiFiManuallyScreen.CredentialsForm call and repeats that call with
 * the same values each time a Composer is supplied. Both onValueChange and onClick take one
 * argument, while icon takes none.
 */
package app.interop;

import kotlin.Unit;

public final class TextComposableLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final boolean enabled;
    public final String label;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 icon;
    public final androidx.compose.ui.Modifier.Companion modifier;
    /**
     * The only field changed on each call: it is ORed with 1 and passed through
     * updateChangedFlags, while every other field is forwarded as stored.
     */
    public final int changed;

    public TextComposableLambda(String text, boolean enabled, String label, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 icon, androidx.compose.ui.Modifier.Companion modifier, int changed) {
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
    public final Object invoke(Object arg, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        ((Integer) arg2).getClass();
        AddWiFiManuallyScreen.CredentialsForm(text, enabled, label, onValueChange, onClick, icon, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
