/*
 * Holds every argument of SmartPlugEditScreen, a navigation controller, view model, device id,
 * destination, plug, a set of callbacks and a modifier, and forwards them unchanged in declaration
 * order each time Compose invokes it. Nothing is computed except the flag value passed along with
 * the Composer.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ClampUtils;
import app.ui.evdavo.EvdaVoUiState;
import com.selvozo.domain.evdavo.model.SmartPlugItemModel;
import routes.SmartPlugDestination;
import androidx.navigation.NavHostController;

import kotlin.Unit;

public final class SmartPlugScreenContent implements Function2 {

    public final NavHostController navHost;

    public final EvdaVoUiState viewModel;

    public final String deviceId;

    public final SmartPlugDestination route;

    public final SmartPlugItemModel plug;

    public final Function0 onBack;

    public final Function0 onSave;

    public final Function0 onDelete;

    public final Function0 onEdit;

    public final Function0 onToggle;

    public final Function1 onNameChange;

    public final Function2 contentLambda;

    public final Function1 onSelect;

    public final Function0 onConfirm;

    public final Function0 onCancel;

    public final Function0 onRetry;

    public final Modifier modifier;

    /**
     * The trailing int is dropped; each other parameter lands in the field of the same name, and
     * that order is what the call inside invoke relies on.
     */
    public SmartPlugScreenContent(NavHostController navHost, EvdaVoUiState viewModel, String deviceId, SmartPlugDestination route, SmartPlugItemModel plug, Function0 onBack, Function0 onSave, Function0 onDelete, Function0 onEdit, Function0 onToggle, Function1 onNameChange, Function2 contentLambda, Function1 onSelect, Function0 onConfirm, Function0 onCancel, Function0 onRetry, Modifier modifier, int changed) {
        this.navHost = navHost;
        this.viewModel = viewModel;
        this.deviceId = deviceId;
        this.route = route;
        this.plug = plug;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onToggle = onToggle;
        this.onNameChange = onNameChange;
        this.contentLambda = contentLambda;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        // Unlike the other wrappers, which pass 1 or flags | 1, this one passes the fixed value
        // 3073 to ClampUtils.mixBits, and the caller's arg2 is discarded.
        changed = ClampUtils.mixBits(3073);
        Function0 onRetry = this.onRetry;
        Modifier modifier = this.modifier;
        // The arguments must keep the composable's parameter order; swapping two Function0
        // callbacks would still compile but attach each action to the wrong control.
        SmartPlugEditScreenKt.SmartPlugEditScreen(this.navHost, this.viewModel, this.deviceId, this.route, this.plug, 
            this.onBack, this.onSave, this.onDelete, this.onEdit, this.onToggle, 
            this.onNameChange, this.contentLambda, this.onSelect, this.onConfirm, 
            this.onCancel, onRetry, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
