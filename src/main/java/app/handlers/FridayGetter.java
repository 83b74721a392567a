/*
 * One function object whose behaviour is picked by kind at construction. Kind 0 reads a timer's
 * Friday flag, kind 1 builds a Compose layout weight, and kind 3 applies SemanticsSetters to a
 * semantics receiver. Kind 2 and any other value return Unit.
 */
package app.handlers;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import checks.Preconditions;

import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import semantics.SemanticsSetters;

public final class FridayGetter implements Function1 {
    /**
     * Fixed per instance. invoke casts its argument to the type its case expects, so a mismatched
     * argument throws ClassCastException.
     */
    public final int kind;

    public FridayGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object itemsWithPositions) {
        switch (this.kind) {
            case 0:
                SmartPlugTimerDto smartPlugTimerDto = (SmartPlugTimerDto) itemsWithPositions;
                String[] strArr = EditSmartplugTimerActivity.hourOptions;
                return smartPlugTimerDto.getFriday();
            case 1:
                Modifier modifier = (Modifier) itemsWithPositions;
                float f = 1.0f;
                if (f <= 0.0f) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The result is the weight element alone, built with weight 1 and fill true.
                return new LayoutWeightElement(f, true);
            case 2:
                return Unit.INSTANCE;
            case 3:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) itemsWithPositions;
                SemanticsSetters.applyTo(semanticsScope);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
