/*
 * Composable lambda adapter taking a composer and a changed-flag Integer. It renders one of two
 * ordering screens from the same captured values: kind 0 gives the humidity details screen, and
 * any other kind gives the temperature ordering filter screen. The ordering field is untyped so
 * either model fits, and it is cast to the humidity or temperature ordering model to match the
 * kind.
 */
package app.humidity.ui;

import app.onboarding.mapper.TemperatureOrderingScreens;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.domain.humidity.model.HumidityOrderingModel;
import com.selvozo.domain.preferences.model.GalraVelModel;
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;

import kotlin.Unit;

public final class OrderingContentAltFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final GalraVelModel settings;
    public final ii.d_2 items;
    /**
     * Must be a HumidityOrderingModel for kind 0 and a TemperatureOrderingModel otherwise, or the
     * cast in invoke throws ClassCastException.
     */
    public final Object ordering;
    public final kotlin.jvm.functions.Function1 onFirst;
    public final kotlin.jvm.functions.Function1 onSecond;
    public final androidx.compose.ui.Modifier.Companion modifier;

    /**
     * The int i is not stored; i2 selects which screen invoke renders.
     */
    public OrderingContentAltFunction(GalraVelModel galraVelModel, ii.d_2 persistentList, Object obj, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, androidx.compose.ui.Modifier.Companion element, int i, int i2) {
        this.kind = i2;
        this.settings = galraVelModel;
        this.items = persistentList;
        this.ordering = obj;
        this.onFirst = function1;
        this.onSecond = function12;
        this.modifier = element;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The received flag Integer is only null-checked; the screen always receives
                // updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HumidityDetailsScreenKt.HumidityDetailsScreen(this.settings, this.items, (HumidityOrderingModel) this.ordering, this.onFirst, this.onSecond, this.modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same arguments in the same order as the humidity branch; only the ordering cast
                // and the target screen differ.
                TemperatureOrderingScreens.OrderingFilterScreen(this.settings, this.items, (TemperatureOrderingModel) this.ordering, this.onFirst, this.onSecond, this.modifier, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
