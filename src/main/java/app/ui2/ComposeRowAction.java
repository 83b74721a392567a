/*
 * Reruns showConfirmDialog with the title, confirm label and action, modifier, message, cancel
 * label and action captured earlier. invoke takes the Composer from its first argument and sets
 * bit 0 of the captured changed mask. It passes the captured defaults through unchanged.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRowAction implements Function2 {
    public final String title;
    public final String confirm;
    public final Function0 onConfirm;
    public final Modifier modifier;
    public final String message;
    public final String cancelLabel;
    public final Function0 onCancel;
    /**
     * Mask from the first call. It is only ever combined with 1 before use.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded untouched as the final argument to showConfirmDialog.
     */
    public final int defaults;

    public ComposeRowAction(String title, String confirm, Function0 onConfirm, Modifier modifier, String message, String cancelLabel, Function0 onCancel, int changed, int defaults) {
        this.title = title;
        this.confirm = confirm;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.message = message;
        this.cancelLabel = cancelLabel;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException before the dialog is
        // touched.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Four Strings and two Function0 values sit in this call. The order must match the
        // signature, or the confirm and cancel labels or actions swap silently.
        ConfirmDialogsKt.showConfirmDialog(this.title, this.confirm, this.onConfirm, this.modifier, this.message, this.cancelLabel, this.onCancel, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
