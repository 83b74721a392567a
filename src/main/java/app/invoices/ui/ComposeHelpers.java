/*
 * Static helpers for Compose call sites: opening and closing an empty replace group, joining two
 * strings into a builder, and creating a composition-scoped coroutine scope that is stored as the
 * composer's remembered value.
 */
package app.invoices.ui;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeHelpers {
    /**
     * Returns a new NoWhenBranchMatchedException on every call.
     */
    public static kotlin.NoWhenBranchMatchedException createRememberedState(androidx.compose.runtime.Composer composer, int i) {
        // The group is opened and closed at once, so the composer's group nesting stays balanced.
        composer.startReplaceGroup(i);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static StringBuilder concatStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static CoroutineScope rememberHolder(CoroutineContext holder, androidx.compose.runtime.Composer composer) {
        CoroutineScope rememberedHolder = EffectsKt.createCompositionCoroutineScope(holder, composer);
        // Stores the new scope in the current remembered slot, where later recompositions can read
        // it back.
        composer.updateRememberedValue(rememberedHolder);
        return rememberedHolder;
    }
}
