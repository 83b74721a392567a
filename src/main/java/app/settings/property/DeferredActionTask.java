/*
 * Bundles several deferred actions behind one no-argument callback, chosen by kind, each using the
 * two captured objects as its inputs. Kind 0 forwards a panel name option to a callback. Kind 1
 * hands a list to the security question fragment. Kind 2 animates a photo screen title and
 * schedules a follow-up task. Any other kind sends a rule edit event and then navigates. The
 * captured objects are cast on each call, so their types must match the kind.
 */
package app.settings.property;

import app.ui.binding.PhotoGridBinding;

import com.selvozo.crow.home.settings.property.PropertySettingsOption;
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;
import com.selvozo.domain.automation.model.ActionTypeModel;
import com.selvozo.domain.settings.model.SettingsModel;
import com.selvozo.tc.ui.photo.TakePhotoActivity;

import java.util.List;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import app.automation.observer.RuleEventDispatcher;
import app.automation3.AutomationDestination;
import app.contacts.ViewExtensionsKt;
import app.http2.tasks.Http2CallbackTask;
import app.ui.listeners.SharedUtils;
import automation.rules.RuleEditAction;

public final class DeferredActionTask implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled actions runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.first;
                SettingsModel settings = (SettingsModel) second;
                // Only the panel name is taken from the settings model, and the option is passed
                // to the callback as built.
                PropertySettingsOption.Name nameOption = new PropertySettingsOption.Name(settings.getPanelName());
                function1.invoke(nameOption);
                return Unit.INSTANCE;

            case 1:
                SharedUtils.showTelmeTix((OnBoardingSecurityQuestionFragment) this.first, (List) second);
                return Unit.INSTANCE;

            case 2:
                PhotoGridBinding title = (PhotoGridBinding) this.first;
                // The title colour animates first; the follow-up task runs 900 ms later with the
                // same binding and activity.
                TakePhotoActivity.Companion.animateColor(title, -65536, -16777216);
                TakePhotoActivity receiver1 = (TakePhotoActivity) second;
                ViewExtensionsKt.postDelayed(900L, new Http2CallbackTask(5, title, receiver1));
                return Unit.INSTANCE;

            default:
                // The arm-state-change edit event goes to the dispatcher before the navigation
                // controller moves to the alarm action route.
                RuleEditAction.EditRuleActionType editRuleActionType = new RuleEditAction.EditRuleActionType(ActionTypeModel.ArmStateChange);
                ((RuleEventDispatcher) first).invoke(editRuleActionType);
                String route = AutomationDestination.ActionDestination.AlarmDestination.Action.INSTANCE.getRoute();
                ((NavHostController) second).navigate(route);
                return Unit.INSTANCE;
        }
    }
}
