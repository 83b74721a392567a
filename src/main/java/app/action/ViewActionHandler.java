/*
 * A zero-argument callback that runs one of several UI jobs on target, chosen by kind, with target
 * cast to that kind's type. Kind 1 unwraps data from a live-app state, and kind 2 adds a Hilt
 * creation callback to a locks fragment's view-model extras. Kind 3 flips a Compose boolean state,
 * and kind 4 opens the account screen for a result. Any other kind, 0 included, starts the photo
 * check sequence and schedules two timed follow-up tasks.
 */
package app.action;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.callbacks2.DeferredAction;
import app.ui.binding.PhotoGridBinding;
import app.locks.CallbackDispatcher;
import app.contacts.ViewExtensionsKt;
import bindingcallbacks.BindingCallback;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import taskrunners.DelayedBindingTask;
import viewactions.ViewAction;
import android.content.Intent;
import android.widget.ImageView;
import com.selvozo.crow.home.products.locks.LocksFragment;
import com.selvozo.jupiter.models.liveapp.LiveAppState;
import com.selvozo.tc.ui.account.AccountActivity;
import com.selvozo.tc.ui.home.panel.PanelFragment;
import com.selvozo.tc.ui.photo.TakePhotoActivity;
import kotlin.reflect.KProperty;
import java.util.List;
import kotlin.Unit;

public final class ViewActionHandler implements Function0 {
    public final int kind;
    public final Object target;

    public ViewActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        List list = null;
        switch (kind) {
            case 1:
                {
                    LiveAppState state = (LiveAppState) this.target;
                    LiveAppState.Result result;
                    if (state instanceof LiveAppState.Result) {
                        result = (LiveAppState.Result) state;
                    } else {
                        result = null;
                    }
                    // A state that is not a Result gives null, the initial value of list, instead
                    // of data.
                    return result != null ? result.getData() : list;
                }
            case 2:
                {
                    androidx.fragment.app.Fragment fragment = (LocksFragment) this.target;
                    CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                    CallbackDispatcher callback = new CallbackDispatcher(0, fragment);
                    // The cast assumes the fragment's default extras are MutableCreationExtras;
                    // the returned extras carry a CallbackDispatcher(0) built on this fragment for
                    // view-model creation.
                    return dagger.hilt.android.lifecycle.HiltViewModelExtensions.addCreationCallback((MutableCreationExtras) extras, (kotlin.jvm.functions.Function1) callback);
                }
            case 3:
                {
                    MutableState toggle = (MutableState) this.target;
                    // Unboxing the current value throws NullPointerException if the state holds
                    // null; otherwise true becomes false and false becomes true.
                    toggle.setValue(!(Boolean) toggle.getValue());
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    android.app.Activity host = ((PanelFragment) this.target).getActivity();
                    Unit unit;
                    // When the fragment has no activity the action does nothing and still returns
                    // Unit.
                    if (host == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        // Request code 1 is the code the activity receives with the result when
                        // the account screen returns.
                        host.startActivityForResult(new Intent(host, AccountActivity.class), 1);
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            default:
                {
                    TakePhotoActivity activity = (TakePhotoActivity) this.target;
                    PhotoGridBinding binding = activity.binding;
                    if (binding == null) {
                        // An unset binding throws UninitializedPropertyAccessException naming
                        // binding, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text = activity.localizedString(2132018785);
                    binding.messageText.setText(text);
                    ImageView checkCam = binding.checkCam;
                    activity.setViewAction(checkCam, new ViewAction(5));
                    ImageView loader2 = binding.loader2;
                    ViewExtensionsKt.updateView(loader2);
                    // The two follow-ups are scheduled with delays of 2000 and 10000 ms, and both
                    // keep references to the binding and the activity.
                    DeferredAction.schedule(2000L, new DelayedBindingTask(3, binding, activity));
                    DeferredAction.schedule(10000L, new BindingCallback(2, binding, activity));
                    return Unit.INSTANCE;
                }
        }
    }

}
