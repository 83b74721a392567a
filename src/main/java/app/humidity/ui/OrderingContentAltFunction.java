package app.humidity.ui;

import app.onboarding.mapper.TemperatureOrderingScreens;
import app.ui.ClampUtils;

import com.selvozo.domain.humidity.model.HumidityOrderingModel;
import com.selvozo.domain.preferences.model.GalraVelModel;
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;

import kotlin.Unit;

/**
 * Kind 0 renders humidity details, any other kind the temperature filter screen; ordering must be
 * a HumidityOrderingModel or TemperatureOrderingModel to match.
 */
public final class OrderingContentAltFunction implements Zg.p_2 {
    public final int kind;
    public final GalraVelModel settings;
    public final ii.d_2 items;
    public final Object ordering;
    public final Zg.l_2 onFirst;
    public final Zg.l_2 onSecond;
    public final androidx.compose.ui.d_2.a_2 modifier;

    /**
     * Only i2 selects the kind; i is unused.
     */
    public OrderingContentAltFunction(GalraVelModel galraVelModel, ii.d_2 persistentList, Object obj, Zg.l_2 function1, Zg.l_2 function12, androidx.compose.ui.d_2.a_2 element, int i, int i2) {
        this.kind = i2;
        this.settings = galraVelModel;
        this.items = persistentList;
        this.ordering = obj;
        this.onFirst = function1;
        this.onSecond = function12;
        this.modifier = element;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Z.i_2 composer = (Z.i_2) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked; both branches pass a fixed mixBits(1)
                // instead.
                int changed = ClampUtils.mixBits(1);
                HumidityScreensKt.HumidityDetailsScreen(this.settings, this.items, (HumidityOrderingModel) this.ordering, this.onFirst, this.onSecond, this.modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                Z.i_2 composer2 = (Z.i_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = ClampUtils.mixBits(1);
                TemperatureOrderingScreens.OrderingFilterScreen(this.settings, this.items, (TemperatureOrderingModel) this.ordering, this.onFirst, this.onSecond, this.modifier, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
