package app.callbacks2;

import android.os.Parcelable;
import com.selvozo.domain.temperatures.model.TemperatureAlertModel;
import com.selvozo.ui.people.appuser.detail.AppUserFragment;
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.permanent.detail.model.StateUiModel;
import kotlin.Unit;

/**
 * Two-argument callbacks bound to a target and a value; {@code kind} selects which one runs.
 */
public final class StateCallback implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * This constructor always sets kind 1, the only kind that casts target to Function2 and arg to
     * MutableState.
     */
    public StateCallback(kotlin.jvm.functions.Function2 target, androidx.compose.runtime.MutableState arg) {
        this.kind = 1;
        this.target = target;
        this.arg = arg;
    }

    /**
     * marker is not stored. A kind of 1 here would cast the Parcelable arg to MutableState, and any kind
     * above 1 runs invoke2.
     */
    public StateCallback(androidx.fragment.app.DialogFragment target, Parcelable arg, int marker, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composerOrAlert, Object changedOrDisable) {
        switch (kind) {
            case 0: return invoke0(composerOrAlert, changedOrDisable);
            case 1: return invoke1(composerOrAlert, changedOrDisable);
            default: return invoke2(composerOrAlert, changedOrDisable);
        }
    }

    // PermanentUserFragment
    private Object invoke0(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;

        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        ((PermanentUserFragment) target).showAddUserState((StateUiModel.AddUserState) arg, composer, changed);

        return Unit.INSTANCE;
    }

    // Marks the state as changed, then forwards the alert
    private Object invoke1(Object alert, Object disable) {
        TemperatureAlertModel event = (TemperatureAlertModel) alert;
        Boolean change = (Boolean) disable;
        // The unboxing makes a null argument fail before the state is changed.
        change.booleanValue();

        androidx.compose.runtime.MutableState disabled = (androidx.compose.runtime.MutableState) arg;
        // The state is set to TRUE before forwarding, so it is already set when the target's invoke
        // runs.
        disabled.setValue(Boolean.TRUE);

        ((kotlin.jvm.functions.Function2) target).invoke(event, change);

        return Unit.INSTANCE;
    }

    // AppUserFragment
    private Object invoke2(Object composerArg, Object changedArg) {
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        ((AppUserFragment) target).AppUserAddScreenContent((AppUserStateUiModel.AddUserState) arg, (androidx.compose.runtime.Composer) composerArg, changed);

        return Unit.INSTANCE;
    }
}
