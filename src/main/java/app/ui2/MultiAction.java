/*
 * Packs several unrelated no-argument actions into one Function0 chosen by $kind, and each branch
 * casts target to the type it needs. Kinds 0 and 4 forward to a Function0, and kind 1 refreshes a
 * TemperatureDetailsViewModel. Kind 2 reports an editing-cancel event for a ContactStepsFragment,
 * and kind 3 builds a ViewModelFactory from a ConnectingLoaderFragment. Any other kind resets a
 * CamerasFragment's view model. Only kind 3 returns something other than Unit.
 */
package app.ui2;

import app.temperatures.details.TemperatureDetailsViewModel;
import app.contacts.steps.ContactStepsFragment;
import app.camera.screen.CameraEvent;
import app.camera.screen.CamerasViewModel;
import app.tracking.TrackingListener;
import app.wifi.interactor.ConnectToWiFiUseCase;
import app.compose.ConnectingLoaderViewModelFactory;
import app.compose.ViewModelFactory;
import account.ValidatedSmsCode;
import wifi.hilt.ConnectingLoaderFragmentArgs;
import wifi.overview.WiFiOverviewViewModel;
import com.selvozo.crow.home.products.cameras.CamerasFragment;
import com.selvozo.crow.home.settings.wifi.ConnectingLoaderFragment;
import com.selvozo.trackingutils.ContactsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MultiAction implements Function0 {
    public final int $kind;
    public final Object target;

    public MultiAction(int n, Object object) {
        this.$kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            default: {
                CamerasFragment camerasFragment = (CamerasFragment)this.target;
                // The checking status is cleared first, and then the action state is set to
                // CameraEvent.None.
                camerasFragment.getViewModel().setCheckingPanelStatus(false);
                CamerasViewModel camerasViewModel = camerasFragment.getViewModel();
                CameraEvent.None none = CameraEvent.None.INSTANCE;
                camerasViewModel.action.setValue(none);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                ConnectingLoaderFragment connectingLoaderFragment = (ConnectingLoaderFragment)this.target;
                ConnectingLoaderViewModelFactory connectingLoaderViewModelFactory = connectingLoaderFragment.viewModelFactory;
                // A null factory makes throwUninitializedPropertyAccessException throw, so the
                // line after it is never reached; the same holds for the null check in kind 2.
                if (connectingLoaderViewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // The SMS code, SSID and password all come from the ConnectingLoaderFragmentArgs
                // value, and the SMS code is wrapped in ValidatedSmsCode.
                ConnectToWiFiUseCase.ConnectParams connectParams = new ConnectToWiFiUseCase.ConnectParams(new ValidatedSmsCode(((ConnectingLoaderFragmentArgs)connectingLoaderFragment.getArgsViewModelLazy().getValue()).getSmsCode()), ((ConnectingLoaderFragmentArgs)connectingLoaderFragment.getArgsViewModelLazy().getValue()).getSsid(), ((ConnectingLoaderFragmentArgs)connectingLoaderFragment.getArgsViewModelLazy().getValue()).getPassword());
                qi.b0_2 loadingChannel = ((WiFiOverviewViewModel)connectingLoaderFragment.getParentViewModel().getValue()).getLoadingChannel();
                // The loading channel read from the parent WiFiOverviewViewModel must be non-null;
                // it becomes the factory's third argument.
                Intrinsics.checkNotNullParameter(loadingChannel, "refreshConnectionTrigger");
                return new ViewModelFactory(connectingLoaderViewModelFactory, connectParams, loadingChannel);
            }
            case 2: {
                ContactStepsFragment contactStepsFragment = (ContactStepsFragment)this.target;
                TrackingListener trackingListener = contactStepsFragment.navigator;
                if (trackingListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackingUtil");
                    throw null;
                }
                // The cancel event is reported through onError before q0 runs with both arguments
                // false.
                trackingListener.onError(ContactsEvent.ContactsEditingAction.EditingCancelAction.INSTANCE);
                contactStepsFragment.q0(false, false);
                return Unit.INSTANCE;
            }
            case 1: {
                ((TemperatureDetailsViewModel)this.target).refresh();
                return Unit.INSTANCE;
            }
            // Kind 0 reads the Function0 from the Ref.ObjectRef at call time, so a value stored
            // into element after construction is the one invoked, and a null element throws
            // NullPointerException.
            case 0: 
        }
        ((Function0)((Ref.ObjectRef)this.target).element).invoke();
        return Unit.INSTANCE;
    }
}
