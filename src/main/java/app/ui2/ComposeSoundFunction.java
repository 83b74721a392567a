/*
 * Groups one-argument functions picked by variant. They cover a Modifier identity, a Modifier
 * tagged for the sound option, NavGraphRegistry's exitTransition, a null-checked Boolean
 * pass-through, and reading field y from a v2.u_2 value.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.media.NavGraphRegistry;

public final class ComposeSoundFunction implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public ComposeSoundFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) obj;
                // Only checks that obj is non-null, then returns the same instance, so the
                // modifier chain is unchanged.
                Intrinsics.checkNotNullParameter(modifier, "<this>");
                return modifier;
            case 1:
                Modifier soundModifier = (Modifier) obj;
                Intrinsics.checkNotNullParameter(soundModifier, "$this$Navigation");
                return TestTagKt.testTag(soundModifier, "Settings.Property.Options.Sound");
            case 2:
                Intrinsics.checkNotNullParameter((y.k) obj, "$this$composable");
                return NavGraphRegistry.exitTransition;
            case 3:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                return bool;
            // Variant 4 and above, and any negative variant, read y. obj must therefore be a
            // v2.u_2.
            default:
                return ((v2.u_2) obj).y;
        }
    }
}
