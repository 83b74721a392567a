/*
 * Captures the event-based rules, an editable flag and three navigation callbacks. On each invoke
 * with a Composer, it redraws EventBasedRulesScreens.EventRulesScreen with them. It also keeps the
 * defaults int and both changed-flag words it was built with, so the screen receives the same
 * values on every redraw.
 */
package app.automation.ui5;

import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RulesListContent implements Function2 {
    public final EventBasedRulesUiModel rules;
    public final boolean isEditable;
    public final Function0 onAddClick;
    public final Function0 onBackClick;
    public final Function1 onRuleClick;
    public final int defaults;
    public final int changed;
    public final int changed1;

    public RulesListContent(EventBasedRulesUiModel $rules, boolean $isEditable, Function0 $onAddClick, Function0 $onBackClick, Function1 $onRuleClick, int $$default, int $$changed, int $$changed1) {
        rules = $rules;
        isEditable = $isEditable;
        onAddClick = $onAddClick;
        onBackClick = $onBackClick;
        onRuleClick = $onRuleClick;
        defaults = $$default;
        changed = $$changed;
        changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer pc, int p) {
        // Only the first flag word is passed through updateChangedFlags with its low bit forced.
        // defaults and changed1 are handed on exactly as stored; for example, changed 0 becomes
        // updateChangedFlags(1), while a changed1 of 4 arrives as 4.
        EventBasedRulesScreens.EventRulesScreen(rules, isEditable, onAddClick, onBackClick, onRuleClick, defaults, pc, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
    }
}
