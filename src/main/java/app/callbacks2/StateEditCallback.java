/*
 * Four composable-content callbacks share one Function2. invoke switches on kind, and any value
 * other than 0, 1 or 2 runs invoke3. Each branch casts target and arg to the types it needs,
 * ignores the incoming changed argument, and calls a composable with changed flags recomputed from
 * 1. Kinds 0 and 1 render a user edit state taken from arg on a fragment target. Kind 2 uses
 * target as the model and arg as a modifier companion, and kind 3 uses target as the title string
 * and arg as the modifier.
 */
package app.callbacks2;

import addcontact.ui.DialogComposablesKt;
import app.automation.ui.ArmingStateComposables;
import com.selvozo.domain.automation.model.StateChangeModel;
import com.selvozo.ui.people.appuser.detail.AppUserFragment;
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.permanent.detail.model.StateUiModel;
import kotlin.Unit;

/**
 * Composable content callbacks bound to a target and a value; {@code kind} selects which one runs.
 */
public final class StateEditCallback implements kotlin.jvm.functions.Function2 {

    /**
     * Picks the branch; the marker passed to the constructor is not kept.
     */
    public final int kind;
    /**
     * A fragment for kinds 0 and 1, a StateChangeModel for kind 2 and a String for kind 3.
     */
    public final Object target;
    /**
     * An edit state for kinds 0 and 1 and a modifier for kinds 2 and 3.
     */
    public final Object arg;

    public StateEditCallback(int marker, int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg) {
        switch (kind) {
            case 0: return invoke0(arg1, arg);
            case 1: return invoke1(arg1, arg);
            case 2: return invoke2(arg1, arg);
            default: return invoke3(arg1, arg);
        }
    }

    // PermanentUserFragment
    private Object invoke0(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        // Flags are derived from the constant 1, not from the changed value passed in, which is
        // never read.
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        ((PermanentUserFragment) target).showEditUserState((StateUiModel.EditUserState) arg, $composer2, $dirty);

        return Unit.INSTANCE;
    }

    // AppUserFragment
    private Object invoke1(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        ((AppUserFragment) target).showEditUserState((AppUserStateUiModel.EditUserState) arg, $composer2, $dirty);

        return Unit.INSTANCE;
    }

    // StateChangeModel icon row
    private Object invoke2(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer $composer1 = (androidx.compose.runtime.Composer) $composer;
        int $dirty1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        ArmingStateComposables.StateChangeIconRow((StateChangeModel) target, (androidx.compose.ui.Modifier.Companion) arg, $composer1, $dirty1);

        return Unit.INSTANCE;
    }

    // Title text
    private Object invoke3(Object $composer, Object $changed) {
        String titleText = (String) target;
        androidx.compose.runtime.Composer $composer1 = (androidx.compose.runtime.Composer) $composer;
        int $dirty1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        DialogComposablesKt.TitleText(titleText, (androidx.compose.ui.Modifier) arg, $composer1, $dirty1);

        return Unit.INSTANCE;
    }
}
