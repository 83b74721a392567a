/*
 * Captures the nine arguments of AutomationScreenKt.AutomationsContent as final fields so the call
 * can be replayed through Function2.invoke, which supplies only a Composer and a changed value.
 * The last constructor parameter is accepted but not stored.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.p3_2;

import androidx.compose.ui.Modifier;

import automation.rules.DraraRixUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutomationSectionLambda implements Function2 {
    public final DraraRixUiState state;
    public final Function1 onSelect;
    public final Function0 onAdd;
    public final Function1 onToggle;
    public final Function1 onEdit;
    public final Function0 onDelete;
    public final ni.D_2 schedule;
    public final p3_2 colors;
    public final Modifier modifier;

    public AutomationSectionLambda(DraraRixUiState state, Function1 onSelect, Function0 onAdd, Function1 onToggle, Function1 onEdit, Function0 onDelete, ni.D_2 schedule, p3_2 colors, Modifier modifier, int unused) {
        this.state = state;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.onToggle = onToggle;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.schedule = schedule;
        this.colors = colors;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the fixed constant 12582913, not from the caller's changedArg.
        // changedArg is only cast to Integer, which throws on null or on any other type.
        int changed = RecomposeScopeImplKt.updateChangedFlags(12582913);
        p3_2 colors = this.colors;
        Modifier modifier = this.modifier;
        // Arguments reach AutomationsContent in the order the constructor received them, with the
        // Composer and the computed flags appended.
        AutomationScreenKt.AutomationsContent(state, onSelect, onAdd, onToggle, onEdit, onDelete, schedule, colors, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
