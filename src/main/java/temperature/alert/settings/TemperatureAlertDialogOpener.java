/*
 * Builds the confirmation dialog for an alert when invoked and hands it to $onOpen instead of
 * showing it directly. The title, message, confirm label and cancel label are each looked up by
 * resource id from the StringProvider at call time, so they follow the provider's current strings.
 */
package temperature.alert.settings;

import com.selvozo.domain.temperatures.model.TemperatureAlertModel;

import localization.StringProvider;
import magnets.RetryingAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TemperatureAlertDialogOpener implements Function0<Unit> {
    public final TemperatureAlertModel $alert;
    public final Function0<Unit> $onConfirm;
    public final Function1<String, Unit> $onDismiss;
    public final Function1<DialogData, Unit> $onOpen;
    public final StringProvider $resources;

    public TemperatureAlertDialogOpener(Function1<DialogData, Unit> function1, StringProvider stringProvider, Function0<Unit> function0, Function1<String, Unit> function12, TemperatureAlertModel temperatureAlertModel) {
        this.$onOpen = function1;
        this.$resources = stringProvider;
        this.$onConfirm = function0;
        this.$onDismiss = function12;
        this.$alert = temperatureAlertModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        StringProvider stringProvider = this.$resources;
        String title = stringProvider.getStringById(2132017720);
        String message = stringProvider.getStringById(2132017721);
        String confirmLabel = stringProvider.getStringById(2132017718);
        String cancelLabel = stringProvider.getStringById(2132017553);
        Function0<Unit> onConfirm = this.$onConfirm;
        // The cancel label takes the fourth slot and the confirm label the fifth. The two actions
        // are RetryingAction(2, onConfirm) and a kind-0 TemperatureAlertAction. The latter runs
        // onConfirm and then passes the alert's id, or "" when that id is null, to $onDismiss.
        DialogData dialogData = new DialogData(true, title, message, cancelLabel, confirmLabel, new RetryingAction(2, onConfirm), new TemperatureAlertAction(onConfirm, this.$onDismiss, this.$alert, 0));
        this.$onOpen.invoke(dialogData);
        return Unit.INSTANCE;
    }
}
