/*
 * Re-runs LockDetailsSection for the stored lock and switching callback, taking the Composer from
 * the first argument, so the Compose runtime can redraw that section with a new Composer.
 */
package app.lock.callbacks;

import androidx.compose.runtime.Composer;

import app.liveapp.SwitchingCallback;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.crow.home.products.locks.model.LockUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LockChangeLambda implements Function2 {
    public final LockUiModel lock;

    public final SwitchingCallback callback;

    /**
     * The flags argument is not stored, and invoke always passes updateChangedFlags(1).
     */
    public LockChangeLambda(LockUiModel lock, SwitchingCallback callback, int flags) {
        this.lock = lock;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        LockConfigScreenKt.LockDetailsSection(this.lock, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
