/*
 * Restart lambda for one lock row: when Compose re-runs the group it calls showLockItem again with
 * the lock, click handler, content and modifier captured at construction, plus the composer it is
 * given.
 */
package app.locks;

import com.selvozo.crow.home.products.locks.model.LockUiModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LockItemComposable implements kotlin.jvm.functions.Function2 {
    public final LockUiModel lock;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.ui.Modifier.Companion modifier;

    public LockItemComposable(LockUiModel lock, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.lock = lock;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The incoming Integer is only checked for null; the changed flags passed on are always
        // updateChangedFlags(1), never derived from it.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        kotlin.jvm.functions.Function2 content = this.content;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        LocksContentKt.showLockItem(lock, onClick, content, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
