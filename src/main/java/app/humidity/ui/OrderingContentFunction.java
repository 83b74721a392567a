package app.humidity.ui;

import app.onboarding.mapper.TemperatureOrderingScreens;
import app.ui.ClampUtils;

import com.selvozo.domain.humidity.model.HumidityOrderingModel;
import com.selvozo.domain.preferences.model.GalraVelModel;
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;

import kotlin.Unit;

/**
 * Kind 0 renders the humidity ordering screen, any other kind the temperature one; ordering must
 * be the matching model type or the cast fails.
 */
public final class OrderingContentFunction implements Zg.p_2 {
    public final int kind;
    public final GalraVelModel settings;
    public final ii.d_2 items;
    public final Object ordering;
    public final Zg.l_2 onFirst;
    public final Zg.l_2 onSecond;
    public final Zg.l_2 onThird;
    public final androidx.compose.ui.d_2.a_2 modifier;

    /**
     * Only i2 selects the kind; i is unused.
     */
    public OrderingContentFunction(GalraVelModel galraVelModel, ii.d_2 persistentList, Object obj, Zg.l_2 function1, Zg.l_2 function12, Zg.l_2 function13, androidx.compose.ui.d_2.a_2 element, int i, int i2) {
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
    public final Object D(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Z.i_2 composer = (Z.i_2) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked; a fixed mixBits(1) replaces it on
                // every call, in both branches.
                int changed = ClampUtils.mixBits(1);
                HumidityScreensKt.HumidityOrderingScreen(this.settings, this.items, (HumidityOrderingModel) this.ordering, this.onFirst, this.onSecond, this.onThird, this.modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                Z.i_2 composer2 = (Z.i_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = ClampUtils.mixBits(1);
                TemperatureOrderingScreens.OrderingScreen(this.settings, this.items, (TemperatureOrderingModel) this.ordering, this.onFirst, this.onSecond, this.onThird, this.modifier, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
