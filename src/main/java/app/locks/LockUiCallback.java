/*
 * Two callbacks share one class: kind 0 takes a toggle flag and a lock and does nothing but
 * null-check the lock; other kinds fold a sequence, keeping the first F0_2 met.
 */
package app.locks;

import com.selvozo.crow.home.products.locks.model.LockUiModel;

import kotlin.Unit;

import ni.F0_2;

public final class LockUiCallback implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public LockUiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Boolean) p1).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LockUiModel) p2, "<unused var>");
                return Unit.INSTANCE;
            default:
                // Keeps the first matching element found while folding.
                F0_2 found = (F0_2) p1;
                Qg.h_2.a_2 element = (Qg.h_2.a_2) p2;
                // Once found is non-null it is returned unchanged; for elements [a, x, y] with x
                // and y of type F0_2, the result is x.
                if (found == null) {
                    if (element instanceof F0_2) {
                        found = (F0_2) element;
                    } else {
                        found = null;
                    }
                }
                return found;
        }
    }
}
