/*
 * Holds two one-argument callbacks chosen by kind. Kind 0 builds the help center navigation graph:
 * a "help_center" destination that renders HelpCenterNavContent and a "feedback" destination that
 * renders FeedbackContent, both tied to the captured fragment and NavHostController. Any other
 * kind takes a Boolean and shows the check-panel-state dialog on a 24-hour user fragment. That
 * dialog gets a title and message looked up by string id and a ToggleHandler carrying the Boolean.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.media.NavGraphRegistry;
import app.navigation.ComposeNavigation;
import app.navigation.LoadState;
import androidx.navigation.NavHostController;
import app.panelstate.CheckPanelStateDialogKt;
import app.systemaccess.NoOpAction;
import app.systemaccess.ToggleHandler;
import localization.StringProvider;

import com.selvozo.crow.helpcenter.FeedbackContent;
import com.selvozo.tc.ui.helpcenter.HelpCenterFragment;
import com.selvozo.crow.helpcenter.HelpCenterNavContent;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavGraphLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NavGraphLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                LoadState state = (LoadState) input;
                // A null receiver throws NullPointerException carrying the Kotlin receiver name
                // $this$NavHost.
                Intrinsics.checkNotNullParameter(state, "$this$NavHost");
                HelpCenterFragment fragment = (HelpCenterFragment) this.first;
                NavHostController refresher = (NavHostController) this.second;
                HelpCenterNavContent content = new HelpCenterNavContent(fragment, refresher);
                ComposeNavigation.composable(state, "help_center", null, null, null, null,
                    new ComposableLambdaImpl(-1653082595, true, content), 254);
                FeedbackContent feedback = new FeedbackContent(refresher);
                // The "feedback" destination is added on the same state right after "help_center"
                // and shares the same controller.
                NavGraphRegistry.register(state, "feedback",
                    new ComposableLambdaImpl(-1741770982, true, feedback));
                return Unit.INSTANCE;
            }
            default: {
                boolean armed = ((Boolean) input).booleanValue();
                // The dialog always receives Disarmed as its status; the Boolean input reaches
                // only the ToggleHandler.
                PanelArmStatusModel status = PanelArmStatusModel.Disarmed;
                TwentyFourHoursUserFragment fragment2 = (TwentyFourHoursUserFragment) this.second;
                StringProvider stringProvider = (StringProvider) this.first;
                String title = stringProvider.getStringById(2132017725);
                String message = stringProvider.getStringById(2132017724);
                ToggleHandler handler = new ToggleHandler(fragment2, armed);
                NoOpAction noOp = new NoOpAction(0);
                CheckPanelStateDialogKt.showCheckPanelStateDialog(
                    fragment2, title, message, status, handler, noOp);
                return Unit.INSTANCE;
            }
        }
    }
}
