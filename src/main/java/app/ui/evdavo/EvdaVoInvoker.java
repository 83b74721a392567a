/*
 * Puts three one-argument callbacks behind a single Function1 and picks one by kind; target and
 * second hold the values that branch captured. Kind 0 handles a smart plug item click. Kind 1
 * passes a stored list item to a callback. Any other kind maps its argument and posts the result
 * into a MediatorLiveData. Every branch returns Unit.
 */
package app.ui.evdavo;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;

import androidx.navigation.NavHostController;

import com.selvozo.crow.home.products.evdavo.EvdaVoFragment;
import com.selvozo.domain.evdavo.model.SmartPlugItemModel;
import com.selvozo.ui.telmetix.model.TelmeTixListItemUiModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class EvdaVoInvoker implements Function1 {

    public final int kind;
    public final Object target;
    public final Object second;

    public EvdaVoInvoker(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                SmartPlugItemModel item = (SmartPlugItemModel) arg;
                // A null item fails here with a NullPointerException naming the Kotlin parameter
                // "it".
                Intrinsics.checkNotNullParameter(item, "it");
                EvdaVoViewModel viewModel = ((EvdaVoFragment) this.target).getViewModel();
                NavAction action = new NavAction((NavHostController) this.second, 0);
                // Clicks are dropped when the item is in an unknown state or lacks settings
                // access. Otherwise the operation status is cleared and the click runs as a
                // coroutine in the view model scope, carrying NavAction kind 0 so it can navigate
                // to settings.
                boolean allowed = !item.isUnknownState() && item.getHasSettingsAccess();
                if (allowed) {
                    viewModel.setOperationStatus(null);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    SmartPlugItemClickAction clickAction =
                        new SmartPlugItemClickAction(viewModel, item, action, null);
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, clickAction);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Boolean) arg).booleanValue();
                // Only the item captured at construction reaches the callback, whatever the
                // Boolean value is.
                TelmeTixListItemUiModel item = (TelmeTixListItemUiModel) this.second;
                Function1 callback = (Function1) this.target;
                callback.invoke(item);
                return Unit.INSTANCE;
            }
            default: {
                Function1 mapper = (Function1) this.second;
                Object mapped = mapper.invoke(arg);
                MediatorLiveData holder = (MediatorLiveData) this.target;
                // LiveData.setValue must be called on the main thread, so this branch has to run
                // there.
                holder.setValue(mapped);
                return Unit.INSTANCE;
            }
        }
    }
}
