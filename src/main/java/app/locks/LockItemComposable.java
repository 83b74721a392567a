package app.locks;

import com.selvozo.crow.home.products.locks.model.LockUiModel;

import Z.i_2;

import kotlin.Unit;

/**
 * Draws one lock row again with the stored inputs. The trailing constructor int is ignored.
 */
public final class LockItemComposable implements Zg.p_2 {
    public final LockUiModel lock;
    public final Zg.l_2 onClick;
    public final Zg.p_2 content;
    public final androidx.compose.ui.d_2.a_2 modifier;

    public LockItemComposable(LockUiModel lock, Zg.l_2 onClick, Zg.p_2 content, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.lock = lock;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object p1, Object p2) {
        i_2 composer = (i_2) p1;
        ((Integer) p2).getClass();
        int flags = B.m_2.x(1);
        Zg.p_2 content = this.content;
        androidx.compose.ui.d_2.a_2 modifier = this.modifier;
        // lock and onClick are read straight from the fields, just like the locals above.
        LocksContentKt.showLockItem(lock, onClick, content, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
