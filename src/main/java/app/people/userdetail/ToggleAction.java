/*
 * Callback on a shared Compose state. Variants 0 and 1 flip a Boolean state, and any other variant
 * returns a new list filtered from a list of navigation back stack entries.
 */
package app.people.userdetail;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public ToggleAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (this.variant) {
            case 0:
                // Reads and then writes, so the state must already hold a non-null Boolean: true
                // becomes false, and false becomes true. A null value throws NullPointerException
                // when unboxed.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // keeps only the entries marked "composable"
                Iterable entries = (List) state.getValue();
                // A fresh list is built on each call, so the state's own list is not modified.
                // Entry order is kept, and an empty list yields an empty result.
                ArrayList list = new ArrayList<>();
                for (Object entry : entries) {
                    if (Intrinsics.areEqual(((androidx.navigation.NavBackStackEntry) entry).getDestination().getNavigatorName(), "composable")) {
                        list.add(entry);
                    }
                }
                return list;
        }
    }
}
