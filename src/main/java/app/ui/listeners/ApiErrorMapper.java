/*
 * One Function1 type covers three unrelated mappings, and the kind fixed at construction picks
 * one. Each instance therefore always maps the same way, and callers must pass the type that its
 * branch casts to.
 */
package app.ui.listeners;

import com.selvozo.models.error.ApiError;

import kotlin.Unit;

/**
 * kind 0 returns the ApiError unchanged, 1 calls SemanticsProperties_androidKt.setTestTagsAsResourceId on the receiver, and others tag a
 * modifier with a fixed string.
 */
public final class ApiErrorMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, takes the
     * test-tag branch.
     */
    public final int kind;

    public ApiErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException for anything that is not an ApiError, while
                // null passes through unchanged.
                return (ApiError) value;
            case 1:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) value;
                    // The tag is added by chaining onto the given modifier, and the result of
                    // testTag is what the caller receives.
                    return androidx.compose.ui.platform.TestTagKt.testTag(modifier, "AutomationRule.RuleDetails.Screen.When");
                }
        }
    }
}
