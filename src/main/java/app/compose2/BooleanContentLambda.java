/*
 * Composable content callback that, when Compose invokes it with a composer, renders
 * PhoneInputKt.BooleanContent from the checked flag, modifier and shape lambda captured at
 * construction. The trailing constructor int is not stored. The changed argument Compose passes is
 * unboxed and then ignored, and a fixed value of 385 goes through updateChangedFlags instead.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final boolean checked;
    public final Modifier modifier;
    public final ComposableLambda shape;

    public BooleanContentLambda(boolean checked, Modifier modifier, ComposableLambda shape, int unused) {
        this.checked = checked;
        this.modifier = modifier;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        ComposableLambda shape = this.shape;
        PhoneInputKt.BooleanContent(this.checked, this.modifier, shape, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
