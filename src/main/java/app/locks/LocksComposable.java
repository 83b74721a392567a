/*
 * Restart lambda that, by kind, re-invokes one of three composables with the captured target and
 * argument: the lock screen, a history event's time column, or the edit-user state of a 24-hour
 * user fragment. Each branch casts target and argument to the types it expects.
 */
package app.locks;

import com.selvozo.crow.history.ui.model.HistoryUiModel;
import com.selvozo.crow.home.products.locks.LocksViewModel;
import com.selvozo.ui.people.model.tc.StateTcUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import app.ui.history.HistoryEventItemsKt;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LocksComposable implements Function2 {
    public final int kind;
    public final Object argument;

    public LocksComposable(int i, int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final Object target;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the composer is forwarded; the Integer argument is null-checked and then dropped.
        switch (this.kind) {
            case 0:
                LockScreenKt.LockScreen((LocksViewModel) this.target, (Function2) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // This branch passes updateChangedFlags(49) instead of updateChangedFlags(1), so
                // its changed bits differ from the other two branches.
                HistoryEventItemsKt.EventTimeColumn((HistoryUiModel.HistoryEventItemModel) this.target, (androidx.compose.ui.Modifier) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                ((TwentyFourHoursUserFragment) this.target).showEditUserState((StateTcUiModel.EditUserState) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
