/*
 * Two Compose content lambdas share one Function2 class, and the constructor that is called fixes
 * which one runs by setting kind. Each constructor puts its captured values into the same generic
 * slots. invoke takes the Composer from the first argument and casts the slots back for its kind.
 * Kind 0 calls showPanelStateContent on the captured dialog fragment, and every other kind calls
 * RulesListScaffold. Both return Unit.
 */
package app.panelstate;

import com.selvozo.domain.panel.model.PanelArmStatusModel;

import app.automation.rules.DraraRixUiState;
import app.automation.details.RulesListScreenKt;

import kotlin.Unit;

public final class PanelArmLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the two lambda bodies runs.
    public final int kind;
    // Captured values; their types depend on kind.
    public final Object owner;
    /**
     * Holds partitionId for kind 0 and the Function1 onAdd for kind 1.
     */
    public final Object payload;
    /**
     * Holds panelId for kind 0 and the Modifier.Companion for kind 1.
     */
    public final Object secondary;
    /**
     * Holds a PanelArmStatusModel for kind 0 and, despite its name, the displayRulesCallback
     * Function0 for kind 1.
     */
    public final Object status;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;

    /**
     * flags is accepted but not stored, and it has no effect on the call made in invoke.
     */
    public PanelArmLambda(final CheckPanelStateDialogFragment dialogFragment, final String partitionId, final String panelId, final PanelArmStatusModel status, final kotlin.jvm.functions.Function0 onConfirm, final kotlin.jvm.functions.Function0 onCancel, final int flags) {
        kind = 0;
        owner = dialogFragment;
        payload = partitionId;
        secondary = panelId;
        this.status = status;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    public PanelArmLambda(final DraraRixUiState uiState, final kotlin.jvm.functions.Function0 onConfirm, final kotlin.jvm.functions.Function0 onCancel, final kotlin.jvm.functions.Function1 onAdd, final androidx.compose.ui.Modifier.Companion modifier, final kotlin.jvm.functions.Function0 displayRulesCallback, final int flags) {
        kind = 1;
        owner = uiState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        payload = onAdd;
        secondary = modifier;
        status = displayRulesCallback;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The constructors only ever set 0 or 1, so default here means kind 1.
        switch (kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The changed mask is always updateChangedFlags(1), whatever Integer arrives as
                // the second argument; that argument is only dereferenced, so null throws.
                final int mixBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ((CheckPanelStateDialogFragment) owner).showPanelStateContent((String) payload, (String) secondary, (PanelArmStatusModel) status, onConfirm, onCancel, composer, mixBits);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                final int mixBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // These casts must match the slots the second constructor filled; any other layout
                // throws ClassCastException at render time.
                final kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) status;
                final kotlin.jvm.functions.Function0 function02 = onConfirm;
                final kotlin.jvm.functions.Function0 function03 = onCancel;
                final kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) payload;
                final androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) secondary;
                // The argument order is uiState, onConfirm, onCancel, onAdd, modifier,
                // displayRulesCallback, so the slot named status becomes the last callback.
                RulesListScreenKt.RulesListScaffold((DraraRixUiState) owner, function02, function03, function1, modifier, function0, composer, mixBits);
                return Unit.INSTANCE;
            }
        }
    }
}
