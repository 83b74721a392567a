/*
 * Builds the contents of a lazy column from DraraRixUiState: it is a one-argument function whose
 * argument is the column's receiver scope, and each call chooses between an empty-state entry and
 * a populated list. Entries are handed to I.I_2.b one by one in display order, and the rules
 * themselves go through scope.f with an index-based getter and a renderer that share the same
 * list.
 */
package app.automation.details;

import Z.n1_2;

import app.panel.ui.AppTheme;
import app.automation.rules.DraraRixUiState;
import app.home.products.IndexedListGetter;
import app.home.products.ItemsContentRenderer;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import java.util.List;

import kotlin.Unit;

public final class TimeBasedRuleListLazyContent implements kotlin.jvm.functions.Function1 {
    public final n1_2 headerVisible;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final DraraRixUiState uiState;
    public final AppTheme theme;
    public final kotlin.jvm.functions.Function0 onHeaderAction;

    public TimeBasedRuleListLazyContent(DraraRixUiState uiState, kotlin.jvm.functions.Function1 onEvent, AppTheme theme, n1_2 headerVisible, kotlin.jvm.functions.Function0 onHeaderAction) {
        this.uiState = uiState;
        this.onEvent = onEvent;
        this.theme = theme;
        this.headerVisible = headerVisible;
        this.onHeaderAction = onHeaderAction;
    }

    @Override
    public final Object invoke(Object arg) {
        I.I_2 scope = (I.I_2) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        DraraRixUiState state = uiState;
        AppTheme currentTheme;
        // With no rules only the AutomationListItemRules entry is emitted; theme, notice and
        // header are not touched.
        if (state.rules.isEmpty()) {
            AutomationListItemRules emptyItem = new AutomationListItemRules(state, onEvent);
            I.I_2.b(scope, null, new h0.b_2(771695467, true, emptyItem), 3);
        } else {
            currentTheme = theme;
            AutomationInfoText infoText = new AutomationInfoText(currentTheme);
            I.I_2.b(scope, null, new h0.b_2(-980784958, true, infoText), 3);
            boolean showNotice = state.showNotice;
            if (showNotice) {
                AutomationNeutralNotice notice = new AutomationNeutralNotice(currentTheme);
                I.I_2.b(scope, null, new h0.b_2(1378734663, true, notice), 3);
            }

            // headerVisible is read on every call and must hold a non-null Boolean, because the
            // cast is unboxed for the test.
            if ((Boolean) headerVisible.getValue()) {
                kotlin.jvm.functions.Function0 headerAction = onHeaderAction;
                // The header receives !showNotice, so with showNotice false and the header visible
                // the sequence is info text, header with true, then the rules.
                AutomationHeaderItem header = new AutomationHeaderItem(currentTheme, headerAction, !showNotice);
                I.I_2.b(scope, null, new h0.b_2(1457388080, true, header), 3);
            }

            List<TimeBasedRuleModel> rules = state.rules;
            int size = rules.size();
            IndexedListGetter getter = new IndexedListGetter(1, rules);
            ItemsContentRenderer renderer = new ItemsContentRenderer(rules, state, onEvent, 1);
            scope.f(size, getter, new h0.b_2(-632812321, true, renderer));
        }

        return Unit.INSTANCE;
    }
}
