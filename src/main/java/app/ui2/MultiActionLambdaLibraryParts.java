package app.ui2;

import checks.ParameterChecks;
import functions.Function1;
import ranges.IntRange;
import runtime.MutableFloatState;
import runtime.MutableIntState;
import units.Density;
import kotlin.Unit;

/**
 * Kinds 0 and 1 of MultiActionLambda as given: compiled-form Compose layout callbacks (coordinates
 * and placement) that the app reaches none of. Kept out of the build (build/excluded-sources.txt).
 */
final class MultiActionLambdaLibraryParts implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.layout.r_2 coordinates = (androidx.compose.ui.layout.r_2) arg;
                ParameterChecks.checkNotNull(coordinates, "coord");
                // The low 32 bits of the packed values hold the vertical component.
                ((MutableFloatState) this.first).setFloatValue(Float.intBitsToFloat((int) (coordinates.l0(0L) & 4294967295L)));
                ((MutableIntState) this.second).setIntValue((int) (coordinates.a() & 4294967295L));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.layout.c0_2.a_2 placementScope = (androidx.compose.ui.layout.c0_2.a_2) arg;
                ParameterChecks.checkNotNull(placementScope, "$this$layout");
                Density density = (androidx.compose.ui.layout.L_2) this.first;
                // IntRange bounds are inclusive and the upper range is tested first, so a height
                // equal to the 48 dp pixel value gets -28, never -26. At density 2.0 the ranges
                // are 96..144 and 56..96. Heights outside both stay at offset 0.
                IntRange upperRange = new IntRange(density.roundToPx(48.0f), density.roundToPx(72.0f), 1);
                androidx.compose.ui.layout.c0_2 placeable = (androidx.compose.ui.layout.c0_2) this.second;
                int height = placeable.u;
                // Shift the placeable up depending on which range its height falls in.
                placementScope.d(placeable, 0, upperRange.contains(height) ? -28 : new IntRange(density.roundToPx(28.0f), density.roundToPx(48.0f), 1).contains(height) ? -26 : 0, 0.0f);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
