/*
 * Dispatches one of four side effects from a no-argument callback, casting first and second
 * according to kind. The branches clear a state flag and run a callback, show a panel-state dialog
 * for the TC user fragment, show a list held in Compose state, or clear an arming flag and report
 * a partial-arm-to-disarm change.
 */
package app.callbacks2;

import app.automation.ui.ArmingStateActionRow;
import app.action.BrandingAction;
import com.selvozo.crow.home.CrowHomeFragment;
import com.selvozo.domain.automation.model.StateChangeModel;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;
import app.ui.listeners.SharedUtils;
import localization.StringProvider;
import app.panelstate.CheckPanelStateDialogKt;
import androidx.compose.runtime.MutableState;
import userdetail.TcFragmentAction;

public final class MultiActionC implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionC(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The state is set to false before the callback runs, so anything the callback
                // reads from that state already sees false.
                Boolean value = Boolean.FALSE;
                ((MutableState) second).setValue(value);
                ((Function0) first).invoke();
                return Unit.INSTANCE;
            }

            case 1: {
                // Title and message come from stringProvider by id; the Disarmed status, a
                // fragment-bound callback and a secondary action are then passed together to the
                // dialog helper.
                PanelArmStatusModel model = PanelArmStatusModel.Disarmed;
                StringProvider stringProvider = (StringProvider) first;

                String title = stringProvider.getStringById(2132017725);
                String message = stringProvider.getStringById(2132017724);
                PermanentUserTcFragment fragment = (PermanentUserTcFragment) second;

                TcFragmentAction callback = new TcFragmentAction(0, fragment);
                BrandingAction secondary = new BrandingAction(1);

                CheckPanelStateDialogKt.showCheckPanelStateDialog(fragment, title, message, model, callback, secondary);
                return Unit.INSTANCE;
            }

            case 2: {
                Object state = second;
                // The list is read from the state when invoked, not when the callback was built,
                // so later updates to the state are seen.
                List value = (List) ((MutableState) state).getValue();
                SharedUtils.showTelmeTix((CrowHomeFragment) first, value);
                return Unit.INSTANCE;
            }

            default:
                Object stateVar = second;
                // As in kind 0, the flag is cleared before the callback is called.
                ArmingStateActionRow.setFlag((MutableState) stateVar, false);

                StateChangeModel changeModel = StateChangeModel.PartialArmToDisarm;
                ((Function1) first).invoke(changeModel);
                return Unit.INSTANCE;
        }
    }
}
