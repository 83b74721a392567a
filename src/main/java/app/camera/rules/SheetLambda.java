/*
 * A Function1 whose constructor mode picks one of two unrelated lambdas: a sheet-state check that
 * returns true, or a modifier transform that adds a test tag.
 */
package app.camera.rules;

import androidx.compose.material3.SheetValue;

public final class SheetLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;

    public SheetLambda(int mode) {
        this.mode = mode;
    }

    // Mode 0 accepts every sheet state change, otherwise tags the modifier as the action row.
    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                SheetValue it = (SheetValue) arg;
                // A null SheetValue throws here before true is returned.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.TRUE;
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$Generic");
                // Every nonzero mode reaches this branch and gets the tagged modifier back.
                return androidx.compose.ui.platform.TestTagKt.testTag(modifier, "action-row");
        }
    }

}
