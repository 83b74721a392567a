/*
 * Gathers four unrelated reactions behind one no-argument callback, with kind deciding how first
 * and second are cast and used. The branches show a panel-state dialog for a permanent user
 * fragment, pass a temperature ordering to a callback, navigate to an onboarding destination
 * resolved from the current steps, or add an annex product type to a list. Each branch returns
 * Unit.
 */
package app.callbacks2;

import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.domain.panel.model.ProductTypeModel;
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;
import com.selvozo.ui.onboarding.model.StateUiModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import app.bindings.ActionLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import homeactions.HomeAction;
import java.util.ArrayList;
import kotlin.Unit;
import localization.StringProvider;
import androidx.navigation.NavHostController;
import app.media.NavGraphRegistry;
import app.onboarding.ui.OnboardingNavigationKt;
import app.panelstate.CheckPanelStateDialogKt;

public final class MultiActionB implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionB(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The dialog opens with the Disarmed status; title and message are fetched from
                // stringProvider by the ids given below.
                PanelArmStatusModel model = PanelArmStatusModel.Disarmed;
                StringProvider stringProvider = (StringProvider) first;

                String title = stringProvider.getString(2132017725);
                String message = stringProvider.getString(2132017257);
                PermanentUserFragment fragment = (PermanentUserFragment) second;

                // Both dialog callbacks are new objects built on each invocation, and the first is
                // bound to the fragment.
                ActionLambda callback = new ActionLambda(2, fragment);
                HomeAction secondary = new HomeAction(2);

                CheckPanelStateDialogKt.showCheckPanelStateDialog(fragment, title, message, model, callback, secondary);
                return Unit.INSTANCE;
            }

            case 1:
                ((Function1) first).invoke((TemperatureOrderingModel) second);
                return Unit.INSTANCE;

            case 2: {
                // resolveTransition receives the starting destination and the state's steps; the
                // first component of its result is cast to OnboardingDestinations, and its enum
                // name() becomes the route string.
                String route = ((OnboardingDestinations) OnboardingNavigationKt.resolveTransition(
                    OnboardingDestinations.ACCESS_TO_PROPERTY_MAIN,
                    ((StateUiModel) second).getSteps()
                ).first).name();

                NavGraphRegistry.navigate((NavHostController) first, route);
                return Unit.INSTANCE;
            }

            default:
                // The list is changed only when the panel reports an annex. Calling this twice on
                // the same list adds the annex twice, since ArrayList keeps duplicates.
                if (((PanelModel) first).getHasAnnex()) {
                    ProductTypeModel.LiveAppAnnex annex = ProductTypeModel.LiveAppAnnex.INSTANCE;
                    ((ArrayList) second).add(annex);
                }
                return Unit.INSTANCE;
        }
    }
}
