/*
 * Invoke reads kind, casts first and second to the pair of types that branch needs, and performs
 * one side effect with them before returning Unit. The branches pass a communication model to a
 * callback, hand a planned installation fragment and a list to SharedUtils.showTelmeTix, set a
 * photo screen's status label, or fire a rule's add-action callback and navigate.
 */
package app.callbacks2;

import app.automation.observer.EventBasedRuleActions;
import app.automation3.AutomationDestination;
import app.ui.binding.PhotoGridBinding;
import com.selvozo.crow.planned.presentation.ui.fragment.PlannedInstallationFragment;
import com.selvozo.domain.branelor.model.CommunicationModel;
import com.selvozo.tc.ui.photo.TakePhotoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;
import app.ui.listeners.SharedUtils;
import androidx.navigation.NavHostController;
import app.media.NavGraphRegistry;
import com.selvozo.R;

/**
 * Runs one of four UI actions chosen by kind; the types expected in first and second depend on
 * kind, and a mismatched pairing fails with ClassCastException.
 */
public final class MultiAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object second = this.second;
        Object first = this.first;
        // Any kind other than 1 to 3 falls through to the default branch, so unknown kinds still
        // navigate.
        switch (this.kind) {
            case 1: {
                ((Function1) first).invoke((CommunicationModel) second);
                return Unit.INSTANCE;
            }
            case 2: {
                // The fragment and list go straight to the helper; the list is not copied or
                // checked here.
                SharedUtils.showTelmeTix((PlannedInstallationFragment) first, (List) second);
                return Unit.INSTANCE;
            }
            case 3: {
                int defaultFlags = TakePhotoActivity.DEFAULT_FLAGS;

                // The label text is looked up through the activity when invoked, so the label
                // shows whatever that lookup returns at the moment of the call.
                String stringResource = ((TakePhotoActivity) second).getTranslatedString(R.string.multi_action_string_resource);

                ((PhotoGridBinding) first).statusLabel.setText(stringResource);
                return Unit.INSTANCE;
            }
            default: {
                ((EventBasedRuleActions) first).getOnAddActionClick().invoke();

                String route = AutomationDestination.EventBasedDestination.EvdaVoControl.INSTANCE.getRoute();
                ((NavHostController) second).navigate(route);
                return Unit.INSTANCE;
            }
        }
    }
}
