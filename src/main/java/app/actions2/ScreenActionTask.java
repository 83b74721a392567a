/*
 * Implements a no-argument Kotlin function that casts its captured target according to kind and
 * runs the matching step. Kinds 0 and 5 and the default return a value: a delegate result, a view
 * model factory and a PanelUsers. The other kinds start coroutines, show a dialog, navigate, track
 * and close a dialog, or launch an activity, and return Unit. Kind 5 throws if the fragment's
 * factory is unset, and kind 7 does nothing when the fragment has no activity.
 */
package app.actions2;

import Ci.F0_2;
import Ci.H0_2;
import Ci.M_2;

import android.content.Intent;

import app.people.userdetail.ConstantSupplier;
import app.people.userdetail.UserDetailCallbacks;
import app.common.PropertyNameArgs;
import app.defaults.DefaultSupplier;
import settings.demo.SettingsDemoDataSource;
import app.descriptors.ActionCallback;
import smscode.SmsCodeDialogKt;
import app.alarm.state.NotificationDefaults;
import app.home.products.ProductsViewModel;
import app.products.TemperatureAlertsStep;
import app.fragment.ActionSupplier;

import com.selvozo.crow.dialog.dalsatro.DalsaTro;
import com.selvozo.crow.dialog.dalsatro.DalsaTroDialogFragment;
import com.selvozo.crow.home.communicationhub.NotificationModalDialogFragment;
import com.selvozo.crow.home.settings.property.PropertyNameSettingsFragment;
import com.selvozo.crow.home.settings.property.PropertyNameSettingsViewModel;
import com.selvozo.crow.home.settings.property.PropertyViewModelFactory;
import com.selvozo.data.dto.settings.ChannelSettingDto;
import com.selvozo.domain.panel.model.ProductTypeModel;
import com.selvozo.models.PanelUsers;
import com.selvozo.tc.ui.account.AccountActivity;
import com.selvozo.tc.ui.home.panel.ErrorPanelFragment;
import com.selvozo.tc.ui.wizard.WizardStartActivity;
import com.selvozo.tc.ui.wizard.WizardStartActivity.LogoutCoroutine;
import com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment;
import com.selvozo.trackingutils.CommunicationHubEvent.CommunicationHubAction.DialogCloseAction;

import java.util.List;

import kotlin.Unit;

// Runs one of several screen actions, chosen by kind, on the captured target.
public final class ScreenActionTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ScreenActionTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                M_2 delegate = ((F0_2) obj).b;
                // Returns H0_2.a when b on the captured object is null; otherwise it returns
                // whatever b() gives.
                return delegate != null ? delegate.b() : H0_2.a;
            case 1:
                int i = WizardStartActivity.initMarker;
                WizardStartActivity wizardStartActivity = (WizardStartActivity) obj;
                // Launches LogoutCoroutine in the activity's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed. invoke returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(wizardStartActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutCoroutine(wizardStartActivity, null));
                return Unit.INSTANCE;
            case 2:
                DalsaTro dalsaTro = DalsaTro.Granted;
                DalsaTroDialogFragment dalsaTroDialogFragment = (DalsaTroDialogFragment) obj;
                // Consent is set to Granted before the SMS code dialog opens. The dialog gets
                // three callbacks built on the same fragment, and the first also carries the
                // Granted value.
                dalsaTroDialogFragment.getViewModel().setConsent(dalsaTro, true);
                SmsCodeDialogKt.showSmsCodeDialog(dalsaTroDialogFragment, new UserDetailCallbacks(1, dalsaTroDialogFragment, dalsaTro), new ActionCallback(2, dalsaTroDialogFragment), new ActionSupplier(3, dalsaTroDialogFragment));
                return Unit.INSTANCE;
            case 3:
                androidx.navigation.fragment.FragmentKt.findNavController((PermanentUserListTcFragment) obj).navigateUp();
                return Unit.INSTANCE;
            case 4:
                DialogCloseAction closeAction = DialogCloseAction.INSTANCE;
                NotificationModalDialogFragment notificationModalDialogFragment = (NotificationModalDialogFragment) obj;
                notificationModalDialogFragment.trackEvent(closeAction);
                // The close event is tracked before o0() is called on the fragment.
                notificationModalDialogFragment.o0();
                return Unit.INSTANCE;
            case 5:
                PropertyNameSettingsFragment propertyNameSettingsFragment = (PropertyNameSettingsFragment) obj;
                PropertyNameSettingsViewModel.ViewModelFactory viewModelFactory = propertyNameSettingsFragment.viewModelFactory;
                if (viewModelFactory != null) {
                    // Wraps the injected factory with the name read from the fragment's navigation
                    // args.
                    return new PropertyViewModelFactory(viewModelFactory, ((PropertyNameArgs) propertyNameSettingsFragment.args.getValue()).name);
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("permanentUserAddViewModelFactory");
                throw null;
            case 6:
                ProductsViewModel productsViewModel = (ProductsViewModel) obj;
                // The temperature alerts step launches only when the login has temperature
                // notifications or demo mode is active, and the temperature product is not yet
                // enabled. Otherwise the branch just returns Unit.
                if (productsViewModel.login.hasTemperatureNotifications() || productsViewModel.demoModeState.isActive()) {
                    ProductTypeModel.Temperature temperature = ProductTypeModel.Temperature.INSTANCE;
                    if (!productsViewModel.productAvailability.get(temperature).isEnabled()) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(productsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TemperatureAlertsStep.StepContinuation(null, productsViewModel));
                    }
                }
                return Unit.INSTANCE;
            case 7:
                androidx.fragment.app.FragmentActivity hostActivity = ((ErrorPanelFragment) obj).getActivity();
                // getActivity() returns null when the fragment is not attached, and then no
                // activity is started.
                if (hostActivity != null) {
                    int i2 = AccountActivity.initMarker;
                    // Request code 1 identifies this AccountActivity launch when its result
                    // returns to the host activity.
                    hostActivity.startActivityForResult(new Intent(hostActivity, AccountActivity.class), 1);
                }
                return Unit.INSTANCE;
            default:
                List<ChannelSettingDto> list = NotificationDefaults.channelSettings;
                // resolve is given a ConstantSupplier(3) and a DefaultSupplier(0). Its result is
                // read as a Number and becomes the second PanelUsers argument.
                int intValue = ((Number) ((SettingsDemoDataSource) obj).dataSource.resolve(new ConstantSupplier(3), new DefaultSupplier(0))).intValue();
                Ng.u_2 users = NotificationDefaults.users;
                // getClass() acts as a null check on users, throwing NullPointerException before
                // it is passed on.
                users.getClass();
                // PanelUsers gets 8, the resolved value, true and the default users.
                return new PanelUsers(8, intValue, true, users);
        }
    }
}
