/*
 * Captures snapshot data, toast state, three callbacks, a modifier and Compose flag values, so
 * that DisplaySnapshotContent can be called again as a two-argument function with a new composer.
 * Each call forwards the stored values unchanged and returns Unit.
 */
package app.action;

import androidx.compose.ui.Modifier;

import app.snapshot.DisplaySnapshot;

import kotlin.Unit;

public final class ParamsComposable implements kotlin.jvm.functions.Function2 {

    public final DisplaySnapshot param;
    public final ToastState verbose;
    public final kotlin.jvm.functions.Function0 text;
    public final kotlin.jvm.functions.Function0 pause;
    public final kotlin.jvm.functions.Function0 $result;
    public final Modifier grid;
    /**
     * The changed flags from the call being replayed. They are adjusted again on each invoke.
     */
    public final int limit;
    /**
     * The defaults mask. It is forwarded exactly as stored.
     */
    public final int version;

    public ParamsComposable(DisplaySnapshot displaySnapshotData, ToastState toastState, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, Modifier modifier, int changed, int defaults) {

        this.param = displaySnapshotData;

        this.verbose = toastState;

        this.text = firstAction;

        this.pause = secondAction;

        this.$result = thirdAction;

        this.grid = modifier;

        this.limit = changed;

        this.version = defaults;

    }

    @Override

    public final Object invoke(Object composerObject, Object changedObject) {

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;

        // OR with 1 sets the lowest bit before updateChangedFlags runs; for example, a stored 6
        // becomes 7. The changed argument given to invoke is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.limit | 1);

        Modifier modifier = this.grid;

        int defaults = this.version;

        DisplaySnapshotContentKt.DisplaySnapshotContent(this.param, this.verbose, this.text, this.pause, this.$result, modifier, composer, changedFlags, defaults);

        return Unit.INSTANCE;

    }

}
