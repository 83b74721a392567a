/*
 * Packs six no-argument callbacks into one class. Each acts on a single captured target whose
 * runtime type depends on kind. Kinds 0 and 2 pop a navigation back stack, and kind 1 attaches a
 * result handler to a fragment's creation extras. Kind 3 records a dismissal and hides the smart
 * plug automation announcement, kind 4 adds the temperature product type to a list, and any other
 * kind builds a SettingsModel from a panel.
 */
package app.permanent.ui;

import app.callbacks2.ResultHandler;

import app.home.DismissSmartplugAutomationAnnouncement;
import app.home.HomeViewModel;
import app.contacts.steps.ContactStepsFragment;
import app.util.misc.ValueUtils;
import coroutines.CoroutineLauncher;
import creation.CreationCallbacks;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

import androidx.lifecycle.ViewModelKt;

import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.domain.panel.model.ProductTypeModel;
import com.selvozo.domain.settings.model.SettingsModel;
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment;
import com.selvozo.trackingutils.CommunicationHubEvent;

import java.util.ArrayList;

import kotlin.Unit;

public final class CallbackLambdaC implements Function0 {

    public final int kind;

    public final Object target;

    public CallbackLambdaC(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Branches that break return this Unit; kinds 1 and 4 and the default branch return their
        // own values instead.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PermanentUserListFragment permanentUserListFragment = (PermanentUserListFragment) this.target;
                // The nav controller is looked up from the fragment on every call, so the fragment
                // must still be attached when this runs.
                ValueUtils.findNavController(permanentUserListFragment).popBackStack();
                break;
            case 1:
                androidx.fragment.app.Fragment fragment = (ContactStepsFragment) this.target;
                // The extras are cast to MutableCreationExtras on the next line, so e() must
                // return that subtype or a ClassCastException follows.
                CreationExtras extras = fragment.e();
                ResultHandler resultHandler = new ResultHandler(2, fragment);
                return CreationCallbacks.attach((MutableCreationExtras) extras, resultHandler);
            case 2:
                ((NavHostController) this.target).popBackStack();
                break;
            case 3:
                MiniAppsFragment miniAppsFragment = (MiniAppsFragment) this.target;
                // The dismissal is reported to tracking first, with an empty final string, before
                // any state changes.
                miniAppsFragment.getTrackingUtil().onError(new CommunicationHubEvent(CommunicationHubEvent.CommunicationHubAction.HomeDismissAction.INSTANCE, CommunicationHubEvent.CommunicationHubType.SmartPlugAutomationType.INSTANCE.getLabel(), ""));
                HomeViewModel mainViewModel = miniAppsFragment.getMainViewModel();
                // The visibility flag is cleared before the coroutine is launched, so the
                // announcement is hidden without waiting for
                // DismissSmartplugAutomationAnnouncement to run.
                mainViewModel.announcementVisible.setValue(Boolean.FALSE);
                // The work runs in the view model's scope, so it is cancelled if the view model is
                // cleared first.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), null, null, new DismissSmartplugAutomationAnnouncement(mainViewModel, null), 3);
                break;
            case 4:
                // The Boolean from ArrayList.add is returned. Nothing stops a duplicate if the
                // temperature type is already in the list.
                return ((ArrayList) this.target).add(ProductTypeModel.Temperature.INSTANCE);
            default:
                // Every kind above 4 lands here and expects a PanelModel target.
                return SettingsModel.Companion.fromPanel((PanelModel) this.target);
        }
        return unit;
    }
}
