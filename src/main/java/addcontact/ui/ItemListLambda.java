/*
 * Captures an immutable item list, two booleans, a content lambda and a modifier. It renders them
 * through TimeSlotComposablesKt.TimeSlotsContent each time it is invoked with a composer.
 */
package addcontact.ui;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    /**
     * ImmutableList has no mutating methods, so the items cannot be changed through this reference
     * between invocations.
     */
    public final ImmutableList items;
    public final Modifier modifier;
    public final boolean selected;

    public ItemListLambda(ImmutableList items, boolean enabled, boolean selected, Function2 content, Modifier modifier, int i) {
        this.items = items;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.modifier = modifier;
    }

    /**
     * Fields are read into locals and forwarded in constructor order. A null changed value throws
     * from getClass before TimeSlotsContent is called.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        changed.getClass();
        int changedFlags = ClampUtils.mixBits(1);
        ImmutableList immutableList = this.items;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        Function2 content = this.content;
        Modifier modifier = this.modifier;
        TimeSlotComposablesKt.TimeSlotsContent(immutableList, enabled, selected, content, modifier, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
