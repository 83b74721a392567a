/*
 * Builds the body of a LazyColumn that lists rules. It is invoked with the LazyListScope as
 * receiver, adds one lazy item per rule and renders each row through ArmingEventRowsContent. That
 * row content receives the same list, UI state, AppTheme value and both arming-event callbacks.
 */
package app.automation.arming;

import androidx.compose.foundation.lazy.LazyListScope;

import app.home.products.IndexedListGetter;

import app.panel.ui.AppTheme;

import automation.rules.DraraRixUiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class RuleListLazyContent implements Function1 {
    public final List rules;
    public final DraraRixUiState uiState;
    public final AppTheme callbacks;
    public final Function1 onArmingEventEnabled;
    public final Function1 onArmingEventDisabled;

    public RuleListLazyContent(List rules, DraraRixUiState uiState, AppTheme callbacks, Function1 onArmingEventEnabled, Function1 onArmingEventDisabled){
        this.rules = rules;
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.onArmingEventEnabled = onArmingEventEnabled;
        this.onArmingEventDisabled = onArmingEventDisabled;
    }

    @Override
    public final Object invoke(Object listScope) {
        LazyListScope LazyColumn = (LazyListScope) listScope;
        // A null scope throws here, before the list is touched.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List rules = this.rules;
        // The item count is read once here; an empty list adds no items, and a list of three rules
        // adds exactly three.
        int size = rules.size();
        // IndexedListGetter is built over the same list instance that the row content below
        // receives.
        IndexedListGetter indexedListGetter = new IndexedListGetter(2, rules);
        Function1 onArmingEventEnabled = this.onArmingEventEnabled;
        Function1 onArmingEventDisabled = this.onArmingEventDisabled;
        DraraRixUiState uiState = this.uiState;
        AppTheme callbacks = this.callbacks;
        ArmingEventRowsContent armingEventRowsContent = new ArmingEventRowsContent(rules, uiState, callbacks, onArmingEventEnabled, onArmingEventDisabled);
        // Rows are supplied as a tracked ComposableLambdaImpl with a fixed key.
        LazyColumn.items(size, indexedListGetter, new ComposableLambdaImpl(-632812321, true, armingEventRowsContent));

        return Unit.INSTANCE;
    }
}
