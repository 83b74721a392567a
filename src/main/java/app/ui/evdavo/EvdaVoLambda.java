/*
 * Bundles several no-argument callbacks into one Function0, choosing the behavior by kind and
 * casting target to the type that branch expects. Kinds 0 to 5 pop or clear navigation back
 * stacks, cancel contact adding, create a dialog's view model, launch a logout coroutine, or add a
 * People entry to a list. The second constructor sets kind 6, which reduces a Wi-Fi network list
 * result to one connected network or a typed failure.
 */
package app.ui.evdavo;

import app.zalvivio.ZalviVioDialogFragment;
import app.contacts.steps.ContactStepsFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavHostController;
import result.Result;
import app.tracking.TrackingListener;
import app.util.ListUtils2;
import app.util.misc.ValueUtils;
import app.viewmodel.ViewModelHelper;
import app.wifi.interactor.GetWiFiUseCase;
import app.wifi.settings.ScreenCallback;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.selvozo.crow.home.products.evdavo.EvdaVoFragment;
import com.selvozo.data.wifi.dto.WiFiNetworkDto;
import com.selvozo.domain.panel.model.AppTypeModel;
import com.selvozo.domain.wifi.model.GetWiFiErrorModel;
import com.selvozo.domain.wifi.model.WiFiErrorsKt;
import com.selvozo.tc.ui.account.AccountActivity;
import com.selvozo.trackingutils.ContactsEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EvdaVoLambda implements Function0 {

    public final int kind;
    public final Object target;

    public EvdaVoLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Any kind above 5 reaches the default branch, and this constructor uses 6 for the Wi-Fi
     * result path.
     */
    public EvdaVoLambda(GetWiFiUseCase useCase, Result result) {
        this.kind = 6;
        this.target = result;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ValueUtils.findNavController((EvdaVoFragment) this.target).popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                ContactStepsFragment fragment = (ContactStepsFragment) this.target;
                TrackingListener tracking = fragment.trackingUtil;
                // This is the Kotlin lateinit check: an unset trackingUtil throws
                // UninitializedPropertyAccessException, so neither the event nor the loading
                // change happens.
                if (tracking == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackingUtil");
                    return Unit.INSTANCE;
                }
                ContactsEvent.ContactsAddingAction.AddingCancelAction cancel = ContactsEvent.ContactsAddingAction.AddingCancelAction.INSTANCE;
                tracking.onError(cancel);
                fragment.setLoadingState(false, false);
                return Unit.INSTANCE;
            }
            case 2: {
                ZalviVioDialogFragment.Companion companion = ZalviVioDialogFragment.COMPANION;
                ZalviVioDialogFragment dialog = (ZalviVioDialogFragment) this.target;
                CreationExtras extras = dialog.getDefaultViewModelCreationExtras();
                ScreenCallback factory = new ScreenCallback(4, dialog);
                // Returns the created view model itself rather than Unit, so callers of kind 2
                // receive an object to cast.
                Object vm = ViewModelHelper.create((MutableCreationExtras) extras, factory);
                return vm;
            }
            case 3: {
                int stable = AccountActivity.$stable;
                AccountActivity activity = (AccountActivity) this.target;
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountActivity.LogoutCoroutine(activity, null));
                return Unit.INSTANCE;
            }
            case 4: {
                AppTypeModel.People people = AppTypeModel.People.INSTANCE;
                // Returns the Boolean from ArrayList.add, which is always true, instead of Unit.
                return ((ArrayList) this.target).add(people);
            }
            case 5: {
                ((NavHostController) this.target).clearBackStack();
                return Unit.INSTANCE;
            }
            default: {
                // The raw result is first converted into the Wi-Fi request error shape and then
                // passed through mapError. Only a Success is filtered further.
                Result mapped = GetWiFiUseCase.mapError(WiFiErrorsKt.mapLeftAsWifiRequestError((Result) this.target));
                if (mapped instanceof Result.Success) {
                    Object value = ((Result.Success) mapped).value;
                    ArrayList connected = new ArrayList();
                    // Keeps networks whose connected flag equals the exact string "true". A null
                    // flag or other text such as "TRUE" is skipped.
                    for (Object obj : (List) value) {
                        WiFiNetworkDto wifi = (WiFiNetworkDto) obj;
                        if (Intrinsics.areEqual(wifi.getConnected(), "true")) {
                            connected.add(obj);
                        }
                    }
                    // Exactly one connected network becomes the Success value. None gives
                    // NoConnectedWifiFound and two or more give MultipleConnectedWifisFound. For
                    // example, flags "true", "false", "true" keep two networks and so yield
                    // MultipleConnectedWifisFound.
                    if (connected.isEmpty()) {
                        GetWiFiErrorModel.NoConnectedWifiFound noConnected =
                            GetWiFiErrorModel.NoConnectedWifiFound.INSTANCE;
                        mapped = new Result.Failure(noConnected);
                    } else if (connected.size() > 1) {
                        GetWiFiErrorModel.MultipleConnectedWifisFound multi =
                            GetWiFiErrorModel.MultipleConnectedWifisFound.INSTANCE;
                        mapped = new Result.Failure(multi);
                    } else {
                        Object selected = ListUtils2.first(connected);
                        mapped = new Result.Success(selected);
                    }
                } else if (!(mapped instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                return mapped;
            }
        }
    }
}
