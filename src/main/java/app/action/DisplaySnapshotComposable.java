/*
 * Wraps a snapshot view model and a modifier as a two-argument composable function. When Compose
 * calls it with a composer, it passes the stored values to DisplaySnapshotScreen with recomputed
 * changed flags and returns Unit.
 */
package app.action;

import androidx.compose.ui.Modifier;

import com.selvozo.crow.home.products.cameras.displaysnapshot.SnapshotViewModel;

import kotlin.Unit;

public final class DisplaySnapshotComposable implements kotlin.jvm.functions.Function2 {

    public final SnapshotViewModel param;
    public final Modifier verbose;

    public DisplaySnapshotComposable(SnapshotViewModel snapshotViewModel, Modifier modifier, int changed) {

        this.param = snapshotViewModel;

        this.verbose = modifier;

    }

    @Override

    public final Object invoke(Object composerObject, Object changedObject) {

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;

        // The flags come from the fixed value 49 passed through updateChangedFlags. The changed
        // argument given to invoke is not read, and neither is the constructor's changed argument.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);

        DisplaySnapshotScreenKt.DisplaySnapshotScreen(this.param, this.verbose, composer, changedFlags);

        return Unit.INSTANCE;

    }

}
