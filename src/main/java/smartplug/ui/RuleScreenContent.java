/*
 * Packs the arguments of one of two screens into a shared set of Object fields and renders that
 * screen when Compose invokes it. Mode 0 draws SmartPlugEditContent from a view model, a plug and
 * callbacks. Mode 1 draws AutomationWizardScreen from a navigation controller, rule state and
 * action groups. Each constructor fixes the mode and puts every value in the slot the matching
 * branch of invoke reads it from, so the casts hold only for objects built by the constructor for
 * that mode.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.automation.arming.AutomationWizardKt;
import app.automation.observer.CommonActions;
import app.automation.observer.EventBasedRuleActions;
import app.automation.observer.TimeBasedRuleActions;
import app.automation3.AutomationDestination;
import app.ui.ClampUtils;
import app.ui.evdavo.EvdaVoUiState;
import automation.rules.DraraRixUiState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;
import com.selvozo.domain.evdavo.model.SmartPlugItemModel;
import androidx.navigation.NavHostController;

import kotlin.Unit;

public final class RuleScreenContent implements Function2 {

    // Mode 0 shows the smart plug edit content, mode 1 the automation wizard.
    public final int mode;

    /**
     * Each dual-named field holds the edit-screen value in mode 0 and the wizard value in mode 1;
     * reading it with the other mode's cast throws ClassCastException.
     */
    public final Object viewModelOrNavHost;
    public final Object onBackOrRulesState;
    public final Object plugOrEventActions;
    public final Object onSaveOrRule;
    public final Object onDeleteOrName;
    public final Object onEditOrDestination;
    public final Object onToggleOrCommonActions;
    public final Object contentLambdaOrTimeActions;

    /**
     * Shared by both modes; mode 1 casts it to Modifier.Companion, which is why its constructor
     * takes only that type.
     */
    public final Modifier modifier;

    /**
     * The final int is not stored.
     */
    public RuleScreenContent(EvdaVoUiState viewModel, Function0 onBack, SmartPlugItemModel plug, Function0 onSave, Function0 onDelete, Function0 onEdit, Function0 onToggle, Function1 contentLambda, Modifier modifier, int changed) {
        this.mode = 0;
        this.viewModelOrNavHost = viewModel;
        this.onBackOrRulesState = onBack;
        this.plugOrEventActions = plug;
        this.onSaveOrRule = onSave;
        this.onDeleteOrName = onDelete;
        this.onEditOrDestination = onEdit;
        this.onToggleOrCommonActions = onToggle;
        this.contentLambdaOrTimeActions = contentLambda;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        // The caller's changed value is replaced by ClampUtils.mixBits(1) for both screens.
        changed = ClampUtils.mixBits(1);

        // Any mode other than 0 takes the wizard branch, though the constructors only ever set 0
        // or 1.
        if (this.mode == 0) {
            Function1 contentLambda = (Function1) this.contentLambdaOrTimeActions;
            Modifier modifier = this.modifier;
            SmartPlugComponentsKt.SmartPlugEditContent((EvdaVoUiState) this.viewModelOrNavHost, (Function0) this.onBackOrRulesState, (SmartPlugItemModel) this.plugOrEventActions, (Function0) this.onSaveOrRule,
                    (Function0) this.onDeleteOrName, (Function0) this.onEditOrDestination, (Function0) this.onToggleOrCommonActions, contentLambda, modifier, composer, changed);
        } else {
            // Slots are read back as the second constructor filled them: plugOrEventActions holds
            // event actions, onToggleOrCommonActions the common actions, and
            // contentLambdaOrTimeActions the time actions.
            CommonActions commonActions = (CommonActions) this.onToggleOrCommonActions;
            EventBasedRuleActions eventActions = (EventBasedRuleActions) this.plugOrEventActions;
            TimeBasedRuleActions timeActions = (TimeBasedRuleActions) this.contentLambdaOrTimeActions;
            Modifier.Companion modifier = (Modifier.Companion) this.modifier;
            AutomationWizardKt.AutomationWizardScreen((NavHostController) this.viewModelOrNavHost, (DraraRixUiState) this.onBackOrRulesState, (TimeBasedRuleModel) this.onSaveOrRule, (String) this.onDeleteOrName,
                    (AutomationDestination) this.onEditOrDestination, commonActions, eventActions, timeActions, modifier, composer, changed);
        }

        return Unit.INSTANCE;
    }

    /**
     * Assigns the fields in a different order than the first constructor; what matters is the slot
     * each value lands in, which must match the casts in the mode 1 branch. The int is ignored.
     */
    public RuleScreenContent(NavHostController navHost, DraraRixUiState rulesState, TimeBasedRuleModel rule, String name, AutomationDestination destination, CommonActions commonActions, EventBasedRuleActions eventActions, TimeBasedRuleActions timeActions, Modifier.Companion modifier, int changed) {
        this.mode = 1;
        this.viewModelOrNavHost = navHost;
        this.onBackOrRulesState = rulesState;
        this.onSaveOrRule = rule;
        this.onDeleteOrName = name;
        this.onEditOrDestination = destination;
        this.onToggleOrCommonActions = commonActions;
        this.plugOrEventActions = eventActions;
        this.contentLambdaOrTimeActions = timeActions;
        this.modifier = modifier;
    }
}
