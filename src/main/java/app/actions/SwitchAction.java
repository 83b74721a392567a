/*
 * A zero-argument callback whose integer tag, fixed at construction, picks one action for invoke
 * to run on the stored target. Each branch casts target to the type that tag expects, so a
 * mismatched tag and target pair fails with ClassCastException only when invoke runs. Tags 1 to 8
 * trigger a side effect on a fragment, view model, activity or function and return Unit. Tag 0
 * returns the result of FlowCombiner.combine, and any other tag returns a new fi.k or null.
 */
package app.actions;

import app.actions2.FlowCombiner;

import app.compose2.PasswordDialogKt;

import android.icu.util.Calendar;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsStore;
import app.temperatures.DraraRixState;
import app.temperatures.ChangePasswordJob;
import app.liveapp3.SettingsStore;
import app.allefen.AlleFenViewModel;
import app.automation.rules.RuleListAction;

import com.selvozo.crow.CrowActivity;
import com.selvozo.crow.account.presentation.ui.password.AccountChangePasswordFragment;
import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.crow.home.settings.location.DirectionsAction;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsViewModel;
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewIntent;
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

import v2.z_2;

import wifi.overview.WiFiOverviewViewModel;

public final class SwitchAction implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 8 select their own branch; every other value, negatives included, falls through
     * to the default branch.
     */
    public final int tag;
    /**
     * Holds a different type for each tag, so only the switch in invoke knows how to cast it.
     */
    public final Object target;

    public SwitchAction(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Returned by the default branch when the z_2 string is null.
        fi.k noPattern = null;
        Object result = this.target;
        switch (this.tag) {
            case 0:
                OpenAlertSettingsReference openAlertSettingsReference = (OpenAlertSettingsReference) result;
                // Passes the reference together with its own source field, and returns whatever
                // combine produces.
                return FlowCombiner.combine(openAlertSettingsReference, openAlertSettingsReference.source);
            case 1:
                AccountChangePasswordFragment accountChangePasswordFragment = (AccountChangePasswordFragment) result;
                // Reads the current value of the fragment's stateFlow, then launches
                // ChangePasswordJob in the view model scope of that same state object.
                DraraRixState draraRixState = (DraraRixState) accountChangePasswordFragment.stateFlow.getValue();
                ni.e_2.c(ViewModelKt.getViewModelScope(draraRixState), null, null, new ChangePasswordJob(draraRixState, null), 3);
                return kotlin.Unit.INSTANCE;
            case 2:
                Ti.k socketConnection = (Ti.k) result;
                // getClass() makes a null target throw NullPointerException here, before P is
                // read.
                socketConnection.getClass();
                try {
                    // An IOException from this call is caught and handed to d with PROTOCOL_ERROR
                    // as both codes, so invoke still returns Unit.
                    socketConnection.P.z(2, 0, false);
                } 
                catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    socketConnection.d(errorCode, errorCode, e);
                }
                
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.reflect.KProperty<Object>[] kPropertys = LocationAndDirectionsSettingsFragment.$$delegatedProperties;
                LocationAndDirectionsSettingsViewModel viewModel = ((LocationAndDirectionsSettingsFragment) result).getViewModel();
                DirectionsAction.MessageHandled directionsAction = DirectionsAction.MessageHandled.INSTANCE;
                // Sends the MessageHandled singleton to the view model's action handler.
                viewModel.actionHandler.invoke(directionsAction);
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.reflect.KProperty<Object>[] miniAppsProperties = MiniAppsFragment.$$delegatedProperties;
                AnalyticsStore store = ((MiniAppsFragment) result).getViewModel().analyticsStore;
                store.getClass();
                // Current time in milliseconds from the ICU calendar, stored under the
                // "UPDATE_SHOWN_DATE" key, which requires store.settings to be a SettingsStore.
                Long shownTime = Calendar.getInstance().getTimeInMillis();
                ((SettingsStore) store.settings).putValue(shownTime, "UPDATE_SHOWN_DATE");
                return kotlin.Unit.INSTANCE;
            case 5:
                WiFiOverviewIntent.DisconnectFromWiFi.MustDisarmDialog.Dismiss intent = WiFiOverviewIntent.DisconnectFromWiFi.MustDisarmDialog.Dismiss.INSTANCE;
                ((WiFiOverviewViewModel)result).handleIntent(intent);
                return kotlin.Unit.INSTANCE;
            case 6:
                RuleListAction.OpenAddRuleClicked action = RuleListAction.OpenAddRuleClicked.INSTANCE;
                ((kotlin.jvm.functions.Function1)result).invoke(action);
                return kotlin.Unit.INSTANCE;
            case 7:
                ContactDetailFragment contactDetailFragment = (ContactDetailFragment)result;
                // The fragment is passed twice: once inside the A2.n_2 built with tag 3, and once
                // as the second argument.
                PasswordDialogKt.showPasswordPicker(new A2.n_2(3, contactDetailFragment), contactDetailFragment);
                return kotlin.Unit.INSTANCE;
            case 8:
                int stable = CrowActivity.$stable;
                CrowActivity activity = (CrowActivity)result;
                // Calls H().p() first, then mountLiveAppJobs on the value held by
                // alleFenViewModel.
                activity.H().p();
                ((AlleFenViewModel)activity.alleFenViewModel.getValue()).mountLiveAppJobs();
                return kotlin.Unit.INSTANCE;
            default:
                String this_tryParseRegex = ((z_2)result).n;
                // Reads string field n of the z_2 target; a null string yields null rather than an
                // fi.k.
                return this_tryParseRegex != null ? new fi.k(this_tryParseRegex) : noPattern;
        }

    }
}
