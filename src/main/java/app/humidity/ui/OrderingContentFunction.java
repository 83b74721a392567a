/*
 * Composable lambda adapter taking a composer and a changed-flag Integer. It draws one of two
 * ordering screens: kind 0 gives the humidity ordering screen, and any other kind gives the
 * temperature ordering screen. Each screen gets the settings model, the item list, the ordering
 * model cast to its own type, the three callbacks in field order, and the modifier. The
 * constructor's i2 picks the kind and i is dropped.
 */
package app.humidity.ui;

import app.onboarding.mapper.TemperatureOrderingScreens;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.domain.humidity.model.HumidityOrderingModel;
import com.selvozo.domain.preferences.model.GalraVelModel;
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;

import kotlin.Unit;

public final class OrderingContentFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final GalraVelModel settings;
    public final ii.d_2 items;
    /**
     * Must be a HumidityOrderingModel for kind 0 and a TemperatureOrderingModel for any other
     * kind, otherwise invoke throws ClassCastException.
     */
    public final Object ordering;
    public final kotlin.jvm.functions.Function1 onFirst;
    public final kotlin.jvm.functions.Function1 onSecond;
    public final kotlin.jvm.functions.Function1 onThird;
    public final androidx.compose.ui.Modifier.Companion modifier;

    public OrderingContentFunction(GalraVelModel galraVelModel, ii.d_2 persistentList, Object obj, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, androidx.compose.ui.Modifier.Companion element, int i, int i2) {
        this.kind = i2;
        this.settings = galraVelModel;
        this.items = persistentList;
        this.ordering = obj;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.modifier = element;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flag Integer is checked for null and then discarded; the screen is
                // always given updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HumidityScreensKt.HumidityOrderingScreen(this.settings, this.items, (HumidityOrderingModel) this.ordering, this.onFirst, this.onSecond, this.onThird, this.modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Mirrors the humidity branch's argument order, so onFirst, onSecond and onThird
                // land in the same parameter positions on both screens.
                TemperatureOrderingScreens.OrderingScreen(this.settings, this.items, (TemperatureOrderingModel) this.ordering, this.onFirst, this.onSecond, this.onThird, this.modifier, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
