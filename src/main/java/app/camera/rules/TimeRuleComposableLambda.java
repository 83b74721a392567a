/*
 * A Function2 that makes one of two composable calls, chosen by mode. Mode 0 calls RulesLinks with
 * a rules UI state, a modifier and an action handler; any other value calls ruleSummaryRows with a
 * time-based rule and two callbacks. invoke casts its first argument to the Composer before
 * branching and unboxes the second without using it. The three captured slots are cast by mode, so
 * a mismatched object throws ClassCastException.
 */
package app.camera.rules;

import app.automation.ui6.AutomationRuleScreensKt;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;

public final class TimeRuleComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object subject;
    public final Object extra;
    public final kotlin.Function<?> holder;

    /**
     * The int before mode is not stored.
     */
    public TimeRuleComposableLambda(Object subject, Object extra, kotlin.Function<?> holder, int unused, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.extra = extra;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        switch (this.mode) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CameraRulesUiState uiState = (CameraRulesUiState) this.subject;
                // Mode 0 expects Modifier.Companion in extra. RulesLinks takes the modifier before
                // onAction, unlike the RulesScreen call in ComposableLambda.
                androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.extra;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) this.holder;
                RulesScreenKt.RulesLinks(uiState, modifier, onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TimeBasedRuleModel rule = (TimeBasedRuleModel) this.subject;
                kotlin.jvm.functions.Function0 onEdit = (kotlin.jvm.functions.Function0) this.extra;
                kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) this.holder;
                AutomationRuleScreensKt.ruleSummaryRows(rule, onEdit, onRemove, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

}
