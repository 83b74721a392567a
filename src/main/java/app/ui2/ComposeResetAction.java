/*
 * Sets the expanded state to false, then reports the stored index to onSelected.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeResetAction implements Function0 {
    public final Function1 onSelected;
    public final int index;
    public final MutableState expanded;

    public ComposeResetAction(Function1 onSelected, int index, MutableState expanded) {
        this.onSelected = onSelected;
        this.index = index;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        // expanded becomes false before the callback runs, so code inside onSelected already sees
        // the closed state.
        this.expanded.setValue(Boolean.FALSE);
        // The int is boxed to an Integer because Function1 takes an Object.
        Integer selectedIndex = this.index;
        this.onSelected.invoke(selectedIndex);
        return Unit.INSTANCE;
    }
}
