package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays showConfirmDialog with the captured arguments on recomposition.
 */
public final class ComposeRowAction implements Function2 {
    public final String title;
    public final String message;
    public final Function0 onConfirm;
    public final Modifier modifier;
    public final String confirmText;
    public final String dismissText;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public ComposeRowAction(String title, String message, Function0 onConfirm, Modifier modifier, String confirmText, String dismissText, Function0 onDismiss, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.confirmText = confirmText;
        this.dismissText = dismissText;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The force bit makes the replayed dialog recompose instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onDismiss = this.onDismiss;
        int defaults = this.defaults;
        // Four Strings and two Function0 values sit in this call. The order must match the
        // signature, or the confirm and dismiss labels or actions swap silently.
        ConfirmDialogsKt.showConfirmDialog(this.title, this.message, this.onConfirm, this.modifier, this.confirmText, this.dismissText, onDismiss, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
