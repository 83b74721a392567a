/*
 * Dispatches one two-argument callback to one of four unrelated actions chosen by mode. Modes 0
 * and 1 render composables from the stored target, a smart plug type description and a loading
 * image. Mode 2 dismisses a communication through the home view model and tracks that dismissal.
 * Any other mode maps a result Bundle's flag to a success or cancelled outcome. The required types
 * of target and both arguments depend on mode, so a mismatched pair fails with a
 * ClassCastException at invoke time.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelKt;
import app.home.DismissCommunicationsContinuation;
import app.home.HomeViewModel;
import app.start.ui.LoadingScreenKt;
import app.ui.ClampUtils;
import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.domain.evdavo.model.SmartPlugTypeModel;
import com.selvozo.trackingutils.CommunicationHubEvent;
import collections.SingletonListFactory;
import coroutines.CoroutineLauncher;
import handlers.OutcomeHandler;
import reflection.KProperty;
import addcontact.Outcome;

import java.util.List;

import kotlin.Unit;

public final class MiscActionHandler implements Function2 {
    public final Object target;
    public final int mode;

    public MiscActionHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The first int is ignored; this overload sets the same fields as the two-argument
     * constructor.
     */
    public MiscActionHandler(int unused, int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any mode other than 0, 1 or 2 takes the Bundle branch, so target must then be an
        // OutcomeHandler.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                changed = ClampUtils.mixBits(1);
                
                SmartPlugComponentsKt.SmartPlugTypeDescription((SmartPlugTypeModel) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                changed = ClampUtils.mixBits(1);
                
                LoadingScreenKt.LoadingImage((Modifier.Companion) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                String code = (String) arg1;
                String id = (String) arg2;
                // A null code or id throws before any dismissal is launched.
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(id, "id");
                KProperty[] $$delegatedProperties = MiniAppsFragment.properties;
                HomeViewModel mainViewModel = ((MiniAppsFragment) target).getMainViewModel();
                // The dismissal receives a one-element list holding only this id.
                List ids = SingletonListFactory.listOf(id);
                // The dismiss work is handed to CoroutineLauncher.launch on the view model's
                // scope, and trackCommunication is called after that call returns, with the same
                // code and id.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), null, null, new DismissCommunicationsContinuation(mainViewModel, ids, null), 3);
                ((MiniAppsFragment) target).getMainViewModel().trackCommunication(CommunicationHubEvent.CommunicationHubAction.HomeDismissAction.INSTANCE, code, id);
                return Unit.INSTANCE;
            }
            default: {
                String s = (String) arg1;
                Bundle bundle = (Bundle) arg2;
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // A missing "success-or-cancel" key reads as false, so the handler receives
                // Cancelled unless the bundle carries true.
                boolean success = bundle.getBoolean("success-or-cancel", false);
                OutcomeHandler handler = (OutcomeHandler) target;
                if (success) {
                    handler.invoke(Outcome.Success.INSTANCE);
                } else {
                    handler.invoke(Outcome.Cancelled.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
