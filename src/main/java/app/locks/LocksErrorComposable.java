/*
 * Restart lambda for the locks error view: each re-run calls showLocksError with the captured
 * error and action callback, the given composer and updateChangedFlags(1), ignoring the incoming
 * Integer.
 */
package app.locks;

import com.selvozo.data.ixrivia.dto.LocksErrorDto;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LocksErrorComposable implements kotlin.jvm.functions.Function2 {
    public final LocksErrorDto error;
    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * The trailing int is not kept; the restart always uses flags 1.
     */
    public LocksErrorComposable(LocksErrorDto error, kotlin.jvm.functions.Function0 onAction, int i) {
        this.error = error;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        LocksContentKt.showLocksError(this.error, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
