/*
 * Routes a two-argument callback to one of three actions by mode. Mode 0 renders CenteredText with
 * a stored modifier. Mode 1 handles a result Bundle by refreshing a temperature details view model
 * and posting an alert UI event. Any other mode forwards a lock command to a product list's click
 * listener. The constructor used decides the type of target, so it must match the mode that will
 * be dispatched.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.compose.ui.Modifier;
import app.products.ui.LockItem;
import app.temperatures.details.TemperatureAlertUiEvents;
import app.temperatures.details.TemperatureDetailsViewModel;
import app.ui.ClampUtils;
import com.selvozo.crow.home.products.temperatures.details.TemperatureDetailsFragment;
import com.selvozo.models.commands.CodeCommand;
import com.selvozo.tc.ui.panel.ProductLists;
import components.HostComponent;
import app.state3.StateStore;

import kotlin.Unit;

public final class ProductActionHandler implements Function2 {

    public final int mode;
    public final Object target; // A Modifier, TemperatureDetailsFragment or ProductLists

    /**
     * Stores host as target; for mode 1 it must be a TemperatureDetailsFragment and for any other
     * non-zero mode a ProductLists, or invoke fails on the cast.
     */
    public ProductActionHandler(HostComponent host, int mode) {
        this.mode = mode;
        this.target = host;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // Unlike the other composable wrappers here, the value fed to ClampUtils.mixBits
                // is 7 rather than 1.
                changed = ClampUtils.mixBits(7);
                SmartPlugComponentsKt.CenteredText((Modifier) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) arg1;
                Bundle bundle = (Bundle) arg2;
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TemperatureDetailsViewModel viewModel = (TemperatureDetailsViewModel) ((TemperatureDetailsFragment) target).viewModelDelegate.getValue();
                // Bundle.getBoolean with no default reads a missing key as false.
                boolean booleanValue = bundle.getBoolean("IS_TEMPERATURE_ALERT_CREATED");
                viewModel.refresh();
                // The event differs only in its third argument, 119 when an alert was created and
                // 111 otherwise; both pass null for the first two.
                TemperatureAlertUiEvents temperatureAlertUiEvents = booleanValue
                    ? new TemperatureAlertUiEvents(null, null, 119)
                    : new TemperatureAlertUiEvents(null, null, 111);
                StateStore uiEvents = viewModel.mutableUiEvents;
                // Dereferencing uiEvents makes a null store throw here rather than inside
                // updateState.
                uiEvents.getClass();
                uiEvents.updateState(null, temperatureAlertUiEvents);
                return Unit.INSTANCE;
            }
            default: {
                    LockItem lockItem = (LockItem) arg1;
                    CodeCommand command = (CodeCommand) arg2;
                    int initialState = ProductLists.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(lockItem, "lock");
                    Intrinsics.checkNotNullParameter(command, "command");
                    ProductLists.ItemClickListener viewHolder = ((ProductLists) target).itemClickListener;
                    // With no listener set, the command is dropped and Unit is still returned.
                    if (viewHolder != null) {
                    viewHolder.onCommandSent(lockItem, command);
                    }
                    return Unit.INSTANCE;
                }
            }
    }

    /**
     * The int parameter is ignored and mode is fixed at 0, so an instance built this way always
     * renders CenteredText.
     */
    public ProductActionHandler(Modifier modifier, int changed) {
        this.mode = 0;
        this.target = modifier;
    }
}
