/*
 * Captures one call to TemperatureOrderingKt.orderingDialog and replays it when invoked with a
 * Composer and an Integer. The incoming Integer is ignored. Unlike the lambdas that use a fixed
 * constant, this one derives the change flags from its stored flags value with bit 0 forced on.
 */
package app.onboarding.mapper;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TemperatureOrderingLambda implements Function2 {

    public final TemperatureOrderingModel model;
    public final int index;
    public final boolean checked;
    public final Modifier modifier;
    public final Function0 onSelect;
    public final Function1 onClick;
    public final int flags;

    /**
     * The parameter names differ from the fields. By position, the fourth argument becomes
     * onSelect, the fifth modifier, the sixth onClick and the last flags.
     */
    public TemperatureOrderingLambda(
            TemperatureOrderingModel inbuilder,
            int inshare,
            boolean inupdatePanelName,
            Function0 indater,
            Modifier intype,
            Function1 inplist,
            int inqueryPrimePrice) {
        this.model = inbuilder;
        this.index = inshare;
        this.checked = inupdatePanelName;
        this.onSelect = indater;
        this.modifier = intype;
        this.onClick = inplist;
        this.flags = inqueryPrimePrice;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored flags of 6 gives 6 | 1 = 7 before updateChangedFlags, and a stored
        // 7 stays 7.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        final Function0 onSelect = this.onSelect;
        final int index = this.index;
        final boolean checked = this.checked;
        TemperatureOrderingKt.orderingDialog(
                this.model, index, checked, onSelect, this.modifier, this.onClick, composer, n);
        return Unit.INSTANCE;
    }

}
