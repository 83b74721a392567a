/*
 * Function object switched on kind. Kind 0 reads a timer's Thursday flag, kind 1 tags a modifier
 * for the Appearance options entry, and kind 2 applies SemanticsSetters to a semantics receiver.
 * Any other kind returns Unit without using its argument.
 */
package app.handlers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import semantics.SemanticsSetters;

public final class ThursdayGetter implements Function1 {
    public final int kind;

    public ThursdayGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object itemsWithPositions) {
        switch (this.kind) {
            case 0:
                SmartPlugTimerDto smartPlugTimerDto = (SmartPlugTimerDto) itemsWithPositions;
                String[] strArr = EditSmartplugTimerActivity.hourOptions;
                return smartPlugTimerDto.getThursday();
            case 1:
                // testTag returns a new modifier with the tag appended. The argument must be a
                // Modifier or the cast throws.
                return TestTagKt.testTag((Modifier) itemsWithPositions, "Settings.Screen.Options.Appearance");
            case 2:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) itemsWithPositions;
                SemanticsSetters.applyTo(semanticsScope);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
