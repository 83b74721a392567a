/*
 * Replays one of two composables, picked by which constructor built the instance. The KeyTagColor
 * constructor sets $switch_field to 0 and leads to KeyTagColorPicker.KeyTagColorPicker. The
 * TimeSlotUiModel constructor sets it to 1 and leads to TimeSlotComposablesKt.TimeSlotCard. item,
 * modifier and onSelect hold the arguments in both cases.
 */
package app.keytag.picker;

import com.selvozo.crow.planned.presentation.model.TimeSlotUiModel;
import com.selvozo.domain.keytags.model.KeyTagColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import addcontact.ui.TimeSlotComposablesKt;

public final class TimeSlotLambda implements Function2 {
    public final int $switch_field;
    /**
     * item is a KeyTagColor when $switch_field is 0 and a TimeSlotUiModel when it is 1, and invoke
     * casts it to match.
     */
    public final Object item;
    public final Modifier modifier;
    public final Function1 onSelect;

    public TimeSlotLambda(KeyTagColor keyTagColor, Function1 function1, Modifier modifier, int i) {
        this.$switch_field = 0;
        this.item = keyTagColor;
        this.onSelect = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$switch_field) {
            case 0:
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                // This branch passes the constant 49, rather than 1, into updateChangedFlags.
                KeyTagColorPicker.KeyTagColorPicker((KeyTagColor)this.item, this.onSelect, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                Composer slotComposer = (Composer)p1;
                ((Number)p2).intValue();
                // modifier is cast to Modifier.Companion here. The cast holds because only the
                // second constructor reaches this branch, and it accepts only that type.
                TimeSlotComposablesKt.TimeSlotCard((TimeSlotUiModel)this.item, (Modifier.Companion)this.modifier, this.onSelect, slotComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public TimeSlotLambda(TimeSlotUiModel timeSlotUiModel, Modifier.Companion modifier, Function1 function1, int i) {
        this.$switch_field = 1;
        this.item = timeSlotUiModel;
        this.modifier = modifier;
        this.onSelect = function1;
    }
}
