/*
 * Forwards each property event it receives to ni.e_2.c. It passes along the view model's scope and
 * a ForwardEventLambda built from the captured scope and that event.
 */
package app.settings.property;

import androidx.lifecycle.ViewModelKt;

import com.selvozo.crow.home.settings.property.PropertyNameSettingsViewModel;
import com.selvozo.crow.home.settings.property.PropertyEvent;

import kotlin.Unit;

import qi.b0_2;

public final class PropertyActionHandler implements kotlin.jvm.functions.Function1 {
    public final PropertyNameSettingsViewModel settingsModel;
    public final b0_2 scope;

    public PropertyActionHandler(PropertyNameSettingsViewModel settingsModel, b0_2 scope) {
        this.settingsModel = settingsModel;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0) {
        PropertyEvent action = (PropertyEvent) p0;
        // The two null arguments and the value 3 are passed as given, and invoke returns Unit
        // after this call.
        ni.e_2.c(ViewModelKt.getViewModelScope(this.settingsModel), null, null, new PropertyNameSettingsViewModel.ForwardEventLambda(this.scope, action, null), 3);
        return Unit.INSTANCE;
    }
}
