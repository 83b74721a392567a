/*
 * Holds one of several no-argument callbacks in a single Function0. The int kind picks the branch
 * in invoke, and target is the one object that branch casts and acts on. Whoever builds it must
 * pair each kind with the target type its branch expects, or the cast throws ClassCastException
 * when invoke runs. Most branches return Unit. Kind 1 returns the creation extras built through
 * Hilt, and the default branch returns a String or null.
 */
package app.callbacks2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.bindings.ActionLambda;
import app.compose2.PasswordDialogKt;
import app.home.temperatures.TemperatureTcViewModel;
import com.selvozo.crow.home.tc.temperatures.TemperatureTcFragment;
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewIntent;
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.permanent.detail.SaveEditedDataFunction;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wifi.overview.WiFiOverviewViewModel;

public final class ActionBinding implements Function0 {
    /**
     * Values 0 to 4 have their own branch, and any other value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionBinding(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the callback selected by kind against the captured target.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final PermanentUserFragment userFragment = (PermanentUserFragment)this.target;
                // The function reference points at saveEditedData(String) on the fragment's detail
                // view model, so any String the picker passes to it reaches that method.
                PasswordDialogKt.showPasswordPicker(new SaveEditedDataFunction(1, userFragment.getDetailViewModel(), PermanentUserDetailViewModel.class, "saveEditedData", "saveEditedData(Ljava/lang/String;)V", 0), userFragment);
                return Unit.INSTANCE;
            case 1:
                final Fragment tcFragment = (PermanentUserTcFragment)this.target;
                // Takes the fragment's default extras and attaches a Hilt creation callback, an
                // ActionLambda of kind 3 that captures the same fragment.
                final CreationExtras extras = tcFragment.getDefaultViewModelCreationExtras();
                final ActionLambda callback = new ActionLambda(3, tcFragment);
                // The extended extras are returned as the result of invoke instead of Unit, so the
                // caller receives them directly.
                return HiltViewModelExtensions.withCreationCallback(extras, callback);
            case 2:
                final WiFiOverviewIntent.DisconnectFromWiFi.ClickDisconnect disconnectClick = WiFiOverviewIntent.DisconnectFromWiFi.ClickDisconnect.INSTANCE;
                ((WiFiOverviewViewModel)this.target).handleIntent(disconnectClick);
                return Unit.INSTANCE;
            case 3:
                final TemperatureTcFragment temperatureFragment = (TemperatureTcFragment)this.target;
                ((TemperatureTcViewModel)temperatureFragment.getPanelViewModel().getValue()).fetchTemperaturesIfPanelIsOnline();
                return Unit.INSTANCE;
            case 4:
                final Function0 action = (Function0)this.target;
                action.invoke();
                return Unit.INSTANCE;
            default:
                // Field j of the target is read as a Lazy. A null pair yields null, and otherwise
                // the pair's second element is returned, cast to String.
                final Pair pair = (Pair)((Lazy)((v2.z_2)this.target).j).getValue();
                return pair != null ? (String)pair.getSecond() : null;
        }
    }
}
