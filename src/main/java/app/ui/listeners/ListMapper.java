/*
 * Function1 whose kind, fixed at construction, picks one behaviour per instance; the argument must
 * have the type that the chosen branch casts to.
 */
package app.ui.listeners;

import java.util.List;

import kotlin.Unit;

/**
 * kind 0 returns the list unchanged, 1 calls setTestTagsAsResourceId, and others unbox an Integer and discard it.
 */
public final class ListMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Only a cast: the same list instance is returned, with no copy made.
                return (List) value;
            case 1:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                    androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) value).intValue();
                    return Unit.INSTANCE;
                }
        }
    }
}
