/*
 * Restart lambda for DalsaTroUiKt.DalsaTroDialog. It holds the dialog's consent value, enabled
 * flag, text, modifier, callback and changed flags, and calls the dialog again with them and the
 * Composer that Compose passes as the first invoke argument. The second argument is ignored.
 */
package app.dalsatro;

import com.selvozo.crow.dialog.dalsatro.DalsaTro;

import kotlin.Unit;

public final class ComposableConsentLambda implements kotlin.jvm.functions.Function2 {
    public final DalsaTro dalsaTro;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final kotlin.jvm.functions.Function0 callback;
    public final int changed;
    public final String text;

    public ComposableConsentLambda(DalsaTro dalsaTro, boolean z, String str, androidx.compose.ui.Modifier.Companion modifier, kotlin.jvm.functions.Function0 function0, int i) {
        this.dalsaTro = dalsaTro;
        this.enabled = z;
        this.text = str;
        this.modifier = modifier;
        this.callback = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // ORs in bit 0 of the captured flags before updateChangedFlags adjusts them for the
        // restarted call; for example, changed 6 becomes 7.
        int n4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        kotlin.jvm.functions.Function0 function0 = this.callback;
        DalsaTroUiKt.DalsaTroDialog(this.dalsaTro, this.enabled, this.text, modifier, function0, composer, n4);
        return Unit.INSTANCE;
    }
}
