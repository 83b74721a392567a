/*
 * Function2 that holds a room temperatures model, a TemperatureDetailsViewModel, an alert flag and
 * a Modifier. When invoked, it calls TemperatureDetailsScreenKt.TemperatureDetailsScreen with them
 * and the given Composer.
 */
package app.temperatures.details;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.temperatures.model.RoomTemperaturesModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TemperatureContentLambda implements Function2 {

    public final RoomTemperaturesModel model;
    public final TemperatureDetailsViewModel navigator;
    public final boolean showAlerts;
    public final Modifier modifier;

    public TemperatureContentLambda(RoomTemperaturesModel roomTemperaturesModel, TemperatureDetailsViewModel navigator, boolean showAlerts, Modifier modifier, int i) {
        this.model = roomTemperaturesModel;
        this.navigator = navigator;
        this.showAlerts = showAlerts;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        Composer castComposer = (Composer) composer;
        ((Integer) changed).getClass();

        // The changed argument is used only for its null check. The flags passed on are always
        // derived from the fixed constant 0xc01.
        var updatedFlags = RecomposeScopeImplKt.updateChangedFlags(0xc01);
        RoomTemperaturesModel model = this.model;
        boolean showAlerts = this.showAlerts;
        Modifier modifier = this.modifier;

        Composer currentComposer = castComposer;
        // Unit is returned after the screen call because a Kotlin Function2 must return an object.
        TemperatureDetailsScreenKt.TemperatureDetailsScreen(model, navigator, showAlerts, modifier, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
