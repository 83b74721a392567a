package app.action;

import androidx.compose.ui.Modifier;

import app.snapshot.DisplaySnapshot;

import kotlin.Unit;

/**
 * Calls DisplaySnapshotContent again with the exact arguments it captured. `limit` holds the
 * changed flags and `version` the defaults.
 */
public final class ParamsComposable implements Zg.p_2 {

    public final DisplaySnapshot param;
    public final ToastState verbose;
    public final Zg.a_2 text;
    public final Zg.a_2 pause;
    public final Zg.a_2 $result;
    public final Modifier grid;
    public final int limit;
    public final int version;

    public ParamsComposable(DisplaySnapshot displaySnapshotData, ToastState toastState, Zg.a_2 firstAction, Zg.a_2 secondAction, Zg.a_2 thirdAction, Modifier modifier, int changed, int defaults) {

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

    public final Object D(Object composerObject, Object changedObject) {

        Z.i_2 composer = (Z.i_2) composerObject;

        // The lowest bit of the stored changed flags is always set before they are passed on.
        int changedFlags = B.m_2.x(this.limit | 1);

        Modifier modifier = this.grid;

        // The defaults mask is passed through unchanged.
        int defaults = this.version;

        DisplaySnapshotContentKt.DisplaySnapshotContent(this.param, this.verbose, this.text, this.pause, this.$result, modifier, composer, changedFlags, defaults);

        return Unit.INSTANCE;

    }

}
