package app.onboarding.mapper;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;

import composition.ComposerState;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;

import kotlin.Unit;

/**
 * Forwards model, index, checked, onSelect, modifier and onClick to orderingDialog. Flags is used
 * only to build the mixed int.
 */
public final class TemperatureOrderingLambda implements Lambda2 {

    public final TemperatureOrderingModel model;
    public final int index;
    public final boolean checked;
    public final Modifier modifier;
    public final Lambda0 onSelect;
    public final Lambda1 onClick;
    public final int flags;

    public TemperatureOrderingLambda(
            TemperatureOrderingModel inbuilder,
            int inshare,
            boolean inupdatePanelName,
            Lambda0 indater,
            Modifier intype,
            Lambda1 inplist,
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
    public final Object call(final Object obj, final Object obj2) {
        ComposerState composer = (ComposerState) obj;
        ((Integer) obj2).intValue();
        // Flags is ORed with 1 before mixing, so bit 0 is always set. For example, flags 4 becomes
        // 5.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        final Lambda0 onSelect = this.onSelect;
        final int index = this.index;
        final boolean checked = this.checked;
        TemperatureOrderingKt.orderingDialog(
                this.model, index, checked, onSelect, this.modifier, this.onClick, composer, n);
        return Unit.INSTANCE;
    }

}
