/*
 * Replays AutomationScreenKt.AutomationsScreen from a Function2 call. The UI state, seven
 * callbacks, a modifier and two flag values are captured at construction, and invoke supplies only
 * the Composer. Unlike the other wrappers here, it keeps two flag ints: the first is adjusted
 * before the call and the second is passed as is.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import automation.rules.DraraRixUiState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RuleSectionLambda implements Function2 {
    public final DraraRixUiState state;
    public final Function0 onAdd;
    public final Function1 onSelect;
    public final Function0 onToggle;
    public final Function0 onRemove;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Modifier.Companion modifier;
    public final Function0 onExtra;
    public final int changedFlags;
    public final int changedFlags2;

    public RuleSectionLambda(DraraRixUiState state, Function0 onAdd, Function1 onSelect, Function0 onToggle, Function0 onRemove, Function1 onEdit, Function1 onDelete, Modifier.Companion modifier, Function0 onExtra, int changedFlags, int changedFlags2) {
        this.state = state;
        this.onAdd = onAdd;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.modifier = modifier;
        this.onExtra = onExtra;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first flag value gets its low bit set, so 8 becomes 9 before
        // updateChangedFlags; changedArg plays no part.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0 extra = onExtra;
        int flags2 = changedFlags2;
        // changedFlags2 follows the computed value without going through updateChangedFlags, and
        // onExtra is placed after the modifier, not with the other callbacks.
        AutomationScreenKt.AutomationsScreen(state, onAdd, onSelect, onToggle, onRemove, onEdit, onDelete, modifier, extra, composer, changed, flags2);
        return Unit.INSTANCE;
    }
}
