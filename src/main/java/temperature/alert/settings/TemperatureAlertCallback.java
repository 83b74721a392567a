/*
 * Holds one target and a kind number. invoke casts the target to the type that kind expects and
 * performs a single action, such as dismissing a dialog, popping a back stack, sending an action
 * or intent, setting a state flag or launching a coroutine. Most kinds return Unit, but kind 3
 * returns a view-model factory and the default branch returns a Regex or null, which is why the
 * result type is Object. A target of the wrong type for its kind throws ClassCastException at the
 * cast.
 */
package temperature.alert.settings;

import androidx.compose.runtime.MutableState;

import app.tracking.TrackingListener;
import app.util.misc.ValueUtils;
import com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertLocationDialogFragment;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsViewModel;
import com.selvozo.crow.home.settings.location.LocationViewModelProviderFactory;
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction;
import wifi.overview.WiFiOverviewViewModel;
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewIntent;
import com.selvozo.tc.ui.home.panel.ErrorPanelFragment;
import com.selvozo.tc.ui.home.panel.ErrorPanelFragmentSuspendAction;
import com.selvozo.trackingutils.ContactsEvent;
import com.selvozo.ui.people.appuser.list.AppUserListFragment;
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;
import settings.location.ui.LocationAndDirectionsSettingsFragmentArgs;
import v2.LinkSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * Runs one of several unrelated callbacks, chosen by {@code kind}, on the captured object.
 */
public final class TemperatureAlertCallback implements Function0<Object> {
    public final int kind;
    public final Object target;

    public TemperatureAlertCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 10 have their own branches except 6. Kind 6, and any value below 0 or above
        // 10, runs the default branch and needs a LinkSource target.
        switch (this.kind) {
            case 0:
                ((TemperatureAlertLocationDialogFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 1:
                ((androidx.fragment.app.DialogFragment) this.target).dismiss();
                return Unit.INSTANCE;
            case 2:
                ((androidx.navigation.NavHostController) this.target).popBackStack();
                return Unit.INSTANCE;
            case 3: {
                LocationAndDirectionsSettingsFragment locationFragment = (LocationAndDirectionsSettingsFragment) this.target;
                LocationAndDirectionsSettingsViewModel.ViewModelFactory viewModelFactory = locationFragment.locationAndDirectionsViewModelFactory;
                // The injected factory must already be set. Otherwise the late-init check throws
                // instead of returning a factory.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationAndDirectionsViewModelFactory");
                    throw null;
                }
                // The SMS code comes from the fragment's navigation arguments. requireArguments
                // throws IllegalStateException when the fragment has none.
                String smsCode = LocationAndDirectionsSettingsFragmentArgs.fromBundle(locationFragment.requireArguments()).getSmsCode();
                // This kind returns the new factory, built from the injected factory and the code,
                // rather than Unit.
                return new LocationViewModelProviderFactory(viewModelFactory, smsCode);
            }
            case 4:
                ((Function1) this.target).invoke(NotificationsSettingsAction.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((WiFiOverviewViewModel) this.target).handleIntent(WiFiOverviewIntent.ClickAddNetworkManually.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ValueUtils.findNavController((AppUserListFragment) this.target).popBackStack();
                return Unit.INSTANCE;
            case 8:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9: {
                ErrorPanelFragment errorPanelFragment = (ErrorPanelFragment) this.target;
                // Launches ErrorPanelFragmentSuspendAction in the fragment's lifecycle scope with
                // the default start mode, so it is cancelled with that lifecycle. invoke returns
                // Unit at once, without waiting for the work.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(errorPanelFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorPanelFragmentSuspendAction(errorPanelFragment, null));
                return Unit.INSTANCE;
            }
            case 10: {
                ContactDetailFragment contactDetailFragment = (ContactDetailFragment) this.target;
                TrackingListener trackingListener = contactDetailFragment.trackingUtil;
                // The cancel event is reported before navigating back. An unset trackingUtil
                // therefore throws before the back stack is touched.
                if (trackingListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackingUtil");
                    throw null;
                }
                trackingListener.onError(ContactsEvent.ContactsEditingAction.EditingCancelAction.INSTANCE);
                ValueUtils.findNavController(contactDetailFragment).popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                // Default case. It reads the link's uri pattern (LinkSource keeps no separate one) and compiles it
                // case-insensitively, or returns null when the pattern is null.
                String uriPattern = ((LinkSource) this.target).getUri();
                if (uriPattern != null) {
                    return new Regex(uriPattern, RegexOption.IGNORE_CASE);
                }
                return null;
            }
        }
    }
}
