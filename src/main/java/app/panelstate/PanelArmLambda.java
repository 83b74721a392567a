package app.panelstate;

import com.selvozo.domain.panel.model.PanelArmStatusModel;

import app.automation.rules.DraraRixUiState;
import app.automation.details.RulesListScreenKt;

import kotlin.Unit;

/**
 * One class serves two composable bodies. The shared Object fields hold different types per kind,
 * and D casts them back.
 */
public final class PanelArmLambda implements Zg.p_2 {
    // Selects which of the two lambda bodies runs.
    public final int kind;
    // Captured values; their types depend on kind.
    public final Object owner;
    public final Object payload;
    public final Object secondary;
    public final Object status;
    public final Zg.a_2 onConfirm;
    public final Zg.a_2 onCancel;

    /**
     * Kind 0 layout: owner is the dialog fragment, payload the partition id, secondary the panel
     * id, status the arm status.
     */
    public PanelArmLambda(final CheckPanelStateDialogFragment dialogFragment, final String partitionId, final String panelId, final PanelArmStatusModel status, final Zg.a_2 onConfirm, final Zg.a_2 onCancel, final int flags) {
        kind = 0;
        owner = dialogFragment;
        payload = partitionId;
        secondary = panelId;
        this.status = status;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * Kind 1 layout: owner is the UI state, payload the add callback, secondary the modifier,
     * status the display-rules callback.
     */
    public PanelArmLambda(final DraraRixUiState uiState, final Zg.a_2 onConfirm, final Zg.a_2 onCancel, final Zg.l_2 onAdd, final androidx.compose.ui.d_2.a_2 modifier, final Zg.a_2 displayRulesCallback, final int flags) {
        kind = 1;
        owner = uiState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        payload = onAdd;
        secondary = modifier;
        status = displayRulesCallback;
    }

    @Override
    public final Object D(final Object obj, final Object obj2) {
        // Each branch's casts must match its constructor's field layout. Reassigning a field in
        // one constructor breaks the matching branch at runtime.
        switch (kind) {
            case 0: {
                final Z.i_2 composer = (Z.i_2) obj;
                ((Integer) obj2).getClass();
                final int mixBits = B.m_2.x(1);
                ((CheckPanelStateDialogFragment) owner).showPanelStateContent((String) payload, (String) secondary, (PanelArmStatusModel) status, onConfirm, onCancel, composer, mixBits);
                return Unit.INSTANCE;
            }
            default: {
                final Z.i_2 composer = (Z.i_2) obj;
                ((Integer) obj2).getClass();
                final int mixBits = B.m_2.x(1);
                final Zg.a_2 function0 = (Zg.a_2) status;
                final Zg.a_2 function02 = onConfirm;
                final Zg.a_2 function03 = onCancel;
                final Zg.l_2 function1 = (Zg.l_2) payload;
                final androidx.compose.ui.d_2.a_2 modifier = (androidx.compose.ui.d_2.a_2) secondary;
                // The display-rules callback from status is passed last, after the modifier.
                RulesListScreenKt.RulesListScaffold((DraraRixUiState) owner, function02, function03, function1, modifier, function0, composer, mixBits);
                return Unit.INSTANCE;
            }
        }
    }
}
