/*
 * Captures the free-time-slots UI model, a two-argument slot click callback, confirm and back
 * actions and a modifier. It draws them through TimeSlotComposablesKt.FreeTimeSlotsSheet whenever
 * it is invoked with a composer.
 */
package addcontact.ui;

import com.selvozo.crow.planned.presentation.model.FreeTimeSlotsUiModel;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FreeTimeSlotsScreenLambda implements Function2 {
    public final Modifier modifier;
    public final FreeTimeSlotsUiModel model;
    public final Function0 onBack;
    public final Function0 onConfirm;
    /**
     * Two-argument callback forwarded to FreeTimeSlotsSheet as is; this class never calls it
     * itself.
     */
    public final Function2 onSlotClick;

    public FreeTimeSlotsScreenLambda(FreeTimeSlotsUiModel model, Function2 onSlotClick, Function0 onConfirm, Function0 onBack, Modifier modifier, int i) {
        this.model = model;
        this.onSlotClick = onSlotClick;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.modifier = modifier;
    }

    /**
     * Arguments follow the constructor order: model, slot click, confirm, back, modifier. Changed
     * is only null-checked, and the flags come from ClampUtils.mixBits(1).
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        changed.getClass();
        int changedFlags = ClampUtils.mixBits(1);
        FreeTimeSlotsUiModel freeTimeSlotsUiModel = this.model;
        Function2 slotClick = this.onSlotClick;
        Function0<Unit> confirmAction = this.onConfirm;
        Function0<Unit> backAction = this.onBack;
        TimeSlotComposablesKt.FreeTimeSlotsSheet(freeTimeSlotsUiModel, slotClick, confirmAction, backAction, this.modifier, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
