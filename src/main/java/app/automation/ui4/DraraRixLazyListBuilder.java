/*
 * Builds the content of a LazyColumn from a DraraRixUiState. invoke receives the scope, first
 * hands a PageHeaderItem to I.I_2.b, and then takes one of two paths: a single empty-state
 * ActionItem, or the full rule list. The choice depends on the support level and on whether
 * time-based and event-based rules exist. In the full list, an info item and a themed item depend
 * on the Boolean values of enabledState and armedState, arming-event sections appear only at the
 * EVENT_BASED_RULES level, and the time-based rules go to scope.f followed by trailing content
 * when the list is non-empty.
 */
package app.automation.ui4;

import app.common.ListItemsLambda;

import app.ui2.SwitchLambda;

import app.ui2.ThemedContentLambda;

import Z.n1_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.contacts.compose.ThemeItemLambda;

import app.panel.ui.AppTheme;

import automation.rules.DraraRixUiState;

import automation.rules.Operation;

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel;
import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel;
import com.selvozo.crow.home.products.automation.v2.model.EvdaVoActionsUiModel;
import com.selvozo.domain.automation.model.AutomationSupportLevel;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DraraRixLazyListBuilder implements Function1 {
    public final DraraRixUiState state;
    public final Function0 onAdd;
    public final AppTheme schedule;
    public final n1_2 enabledState;
    public final n1_2 armedState;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onSelect;

    public DraraRixLazyListBuilder(DraraRixUiState state, Function0 onAdd, AppTheme schedule, n1_2 enabledState, n1_2 armedState, Function1 onEdit, Function1 onDelete, Function1 onSelect) {
        this.state = state;
        this.onAdd = onAdd;
        this.schedule = schedule;
        this.enabledState = enabledState;
        this.armedState = armedState;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        I.I_2 scope = (I.I_2) scopeArg;
        // A null scope fails here, reported under the receiver name $this$LazyColumn, before any
        // item is built.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        DraraRixUiState state;
        // The state field is copied into a local and reused below, so every branch reads the same
        // DraraRixUiState object.
        PageHeaderItem pageHeader = new PageHeaderItem(state = this.state);
        I.I_2.b(scope, null, new ComposableLambdaImpl(1381091469, true, pageHeader), 3);
        // Throws NullPointerException if the state is null, before the support level is read.
        state.getClass();
        int[] switchMap = DraraRixUiState.WhenMappings.$SwitchMap$com$sector$domain$automation$model$AutomationSupportLevel;
        AutomationSupportLevel supportLevel = state.supportLevel;
        // The support level's ordinal is looked up in the generated switch table. Indices 1 to 4
        // select a rule below, and any other index reaches the default branch.
        int i = switchMap[supportLevel.ordinal()];
        List<TimeBasedRuleModel> timeBasedRules = state.timeBasedRules;
        EventBasedRulesUiModel eventBasedRules = state.eventBasedRules;
        boolean showEmpty;
        // Case 1 always shows the empty state, and cases 2 and 3 look only at the time-based list.
        // In case 4, an empty time-based list plus some event-based rules gives showEmpty false,
        // so the full list is built.
        switch (i) {
            case 1:
                showEmpty = true;
                break;
            case 2:
                showEmpty = timeBasedRules.isEmpty();
                break;
            case 3:
                showEmpty = timeBasedRules.isEmpty();
                break;
            case 4:
                if (timeBasedRules.isEmpty() && !eventBasedRules.hasAnyEventBasedRules()) {
                    showEmpty = true;
                    break;
                }
                showEmpty = false;
                break;
            default:
                // Reached for any support level the table does not map to 1 through 4, so no
                // content beyond the header is built for it.
                throw new Mg.l_2(0);
        }
        // onAdd is shared: the empty-state ActionItem and the ThemedContentLambda both receive it.
        Function0 onAdd = this.onAdd;
        if (showEmpty) {
            // Empty state: only the header and this ActionItem are handed to I.I_2.b, and none of
            // the rule sections below are built.
            ActionItem actionItem = new ActionItem(state, onAdd);
            I.I_2.b(scope, null, new ComposableLambdaImpl(-1439559022, true, actionItem), 3);
        } else {
            AppTheme schedule;
            // schedule is read once here and shared by every item built in this branch.
            SupportLevelTextItem supportLevelText = new SupportLevelTextItem(state, schedule = this.schedule);
            I.I_2.b(scope, null, new ComposableLambdaImpl(-1872476567, true, supportLevelText), 3);
            n1_2 enabledState = this.enabledState;
            // The getValue results of enabledState and armedState are cast to Boolean and unboxed,
            // so each must hold a non-null Boolean.
            if ((Boolean) enabledState.getValue()) {
                ImportantInfoItem importantInfo = new ImportantInfoItem(schedule);
                I.I_2.b(scope, null, new ComposableLambdaImpl(-1246708882, true, importantInfo), 3);
            }
            if ((Boolean) armedState.getValue()) {
                // ThemedContentLambda receives the enabledState object itself, not the value just
                // read from it.
                ThemedContentLambda themed = new ThemedContentLambda(schedule, onAdd, enabledState);
                I.I_2.b(scope, null, new ComposableLambdaImpl(1191105751, true, themed), 3);
            }
            // Event-based sections are built only at this level. At the other levels the code goes
            // straight to the time-based rules.
            if (supportLevel == AutomationSupportLevel.EVENT_BASED_RULES) {
                Set<Operation> operations = AutomationScreenKt.supportedLevels;
                // Shown only when both rule kinds are present.
                if (eventBasedRules.hasAnyEventBasedRules() && !timeBasedRules.isEmpty()) {
                    ThemeItemLambda contacts = new ThemeItemLambda(1, schedule);
                    I.I_2.b(scope, null, new ComposableLambdaImpl(1742587771, true, contacts), 3);
                }
                // Each of the four arming events is paired with a fixed Integer and iterated
                // through Ng.n_2.x. The whole pair goes to EvdaVoItem, so that item sees both the
                // event and its number.
                Pair[] pairs = new Pair[4];
                ArmingEventUiModel whenArming = ArmingEventUiModel.WHEN_ARMING;
                Integer whenArmingLabel = 2132017454;
                pairs[0] = new Pair<>(whenArming, whenArmingLabel);
                ArmingEventUiModel whenPartiallyArming = ArmingEventUiModel.WHEN_PARTIALLY_ARMING;
                Integer whenPartiallyArmingLabel = 2132017456;
                pairs[1] = new Pair<>(whenPartiallyArming, whenPartiallyArmingLabel);
                ArmingEventUiModel whenDisarming = ArmingEventUiModel.WHEN_DISARMING;
                Integer whenDisarmingLabel = 2132017455;
                pairs[2] = new Pair<>(whenDisarming, whenDisarmingLabel);
                ArmingEventUiModel whenAlarmGoesOff = ArmingEventUiModel.WHEN_ALARM_GOES_OFF;
                Integer whenAlarmGoesOffLabel = 2132017453;
                pairs[3] = new Pair<>(whenAlarmGoesOff, whenAlarmGoesOffLabel);
                for (Pair pair : Ng.n_2.x(pairs)) {
                    EvdaVoActionsUiModel armingEventRules = eventBasedRules.getArmingEventRules((ArmingEventUiModel) pair.getFirst());
                    // Events without active actions get no EvdaVoItem, so between zero and
                    // four of these items appear.
                    if (armingEventRules.hasActiveActions()) {
                        EvdaVoItem evdaVo = new EvdaVoItem(armingEventRules, state, schedule, pair, onEdit);
                        I.I_2.b(scope, null, new ComposableLambdaImpl(829938106, true, evdaVo), 3);
                    }
                }
                // When event-based rules exist, a SwitchLambda item follows. itemContentOne is
                // passed only when there are no time-based rules after it.
                if (eventBasedRules.hasAnyEventBasedRules()) {
                    SwitchLambda switchLambda = new SwitchLambda(1, schedule);
                    I.I_2.b(scope, null, new ComposableLambdaImpl(327945060, true, switchLambda), 3);
                    if (timeBasedRules.isEmpty()) {
                        I.I_2.b(scope, null, AutomationComposables.itemContentOne, 3);
                    }
                }
            }
            // The rule count and a ListItemsLambda over the same list go to scope.f together with
            // the row lambda, so the size and the list describe the same rules.
            int size = timeBasedRules.size();
            ListItemsLambda items = new ListItemsLambda(4, timeBasedRules);
            TimeBasedRuleLazyItem timeBasedRuleItem = new TimeBasedRuleLazyItem(timeBasedRules, state, this.onDelete, onSelect);
            scope.f(size, items, new ComposableLambdaImpl(-632812321, true, timeBasedRuleItem));
            // itemContentTwo is passed only after a non-empty rule list; with no time-based rules,
            // nothing follows the list.
            if (!timeBasedRules.isEmpty()) {
                I.I_2.b(scope, null, AutomationComposables.itemContentTwo, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
