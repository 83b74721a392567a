/*
 * Restart lambda for RuleScreensKt.RuleWizardScreen. It stores the rule state, rule, enabled flag,
 * toggle and delete callbacks, the rule event dispatcher and a modifier, along with three integers
 * that are each handled differently when invoke replays the call.
 */
package app.automation.ui6;

import app.automation.observer.RuleEventDispatcher;
import automation.rules.DraraRixUiState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

public final class AutomationRuleSection implements kotlin.jvm.functions.Function2 {
    /**
     * Passed through unchanged as an ordinary argument just before the composer; it is not run
     * through updateChangedFlags.
     */
    public final int val$changedFlags;
    /**
     * Passed through unchanged as the final argument, after the rebuilt mask.
     */
    public final int val$defaultFlags;
    public final boolean val$enabled;
    /**
     * The only integer rebuilt with updateChangedFlags, after bit 1 is OR-ed in, e.g. 2 becomes 3.
     */
    public final int val$flags;
    public final kotlin.jvm.functions.Function0 val$onDelete;
    public final kotlin.jvm.functions.Function0 val$onToggle;
    public final RuleEventDispatcher val$ruleEditor;
    public final DraraRixUiState val$ruleState;
    public final TimeBasedRuleModel val$rule;
    public final androidx.compose.ui.Modifier.Companion val$modifier$iv;

    public AutomationRuleSection(DraraRixUiState draraRixState, TimeBasedRuleModel timeBasedRuleModel, boolean enabled, kotlin.jvm.functions.Function0 onToggle, RuleEventDispatcher ruleEventDispatcher, kotlin.jvm.functions.Function0 onDelete, androidx.compose.ui.Modifier.Companion modifier, int changedFlags, int flags, int defaultFlags) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$enabled = enabled;
        this.val$onToggle = onToggle;
        this.val$ruleEditor = ruleEventDispatcher;
        this.val$onDelete = onDelete;
        this.val$modifier$iv = modifier;
        this.val$changedFlags = changedFlags;
        this.val$flags = flags;
        this.val$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$flags | 1);
        RuleEventDispatcher ruleEventDispatcher = this.val$ruleEditor;
        int changedFlags = this.val$changedFlags;
        int defaultFlags = this.val$defaultFlags;
        // Arguments keep constructor order; the composer and rebuilt mask are inserted between
        // changedFlags and defaultFlags.
        RuleScreensKt.RuleWizardScreen(this.val$ruleState, this.val$rule, this.val$enabled, this.val$onToggle, ruleEventDispatcher, this.val$onDelete, this.val$modifier$iv, changedFlags, (androidx.compose.runtime.Composer) composer, changed, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
