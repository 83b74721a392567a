/*
 * Registers every automation wizard screen on the navigation-graph builder passed to invoke. It
 * adds one new-automation start screen, an event-based flow of four screens and a time-based
 * action flow of ten. Each is a route string paired with a content object that captures only the
 * subset of the shared UI state, navigation controller and action holders it needs. Plain screens
 * go through addDestination, while each overview screen uses addOverviewDestination, followed
 * directly by its addOverviewChildDestination entries. Nothing is cached between calls: each
 * invoke builds fresh content objects from the same fields.
 */
package app.automation.arming;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import automation.rules.DraraRixUiState;

import app.automation.observer.CommonActions;
import app.automation.observer.EventBasedRuleActions;
import app.automation.observer.TimeBasedRuleActions;
import app.automation.observer.RuleEventDispatcher;
import app.automation.observer.EvdaVoResetHandler;

import app.automation3.AutomationDestination;
import app.automation3.DraraRixContent;
import app.automation3.RuleEditorContent;
import app.automation3.ActiveEventContent;
import app.automation3.RulesListContent;
import app.automation3.RuleFormContent;
import app.automation3.RuleSaveContent;
import app.automation3.RuleDeleteContent;
import app.automation3.RuleDetailsContent;
import app.automation3.TimeRuleContent;
import app.automation3.TimeRuleEditorContent;
import app.automation3.TimeBasedRuleScreen;
import app.automation3.TimeBasedRuleSummary;
import app.automation3.TimeBasedRuleBottomBar;
import app.automation3.TimeBasedRuleFooter;

import app.media.NavGraphRegistry;

import navigation.LoadState;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Holds its constructor arguments unchanged so that each invoke can hand them to the content
 * objects; selectedRule is read only by the time-based routes.
 */
public final class AutomationNavGraph implements Function1 {
    public final DraraRixUiState uiState;
    public final NavHostController navController;
    /**
     * Reaches the start screen and the three overview screens at route3, route10 and route13, and
     * no other destination.
     */
    public final CommonActions alarmRepository;
    /**
     * Reaches the start screen and all four event-based screens, but none of the time-based ones.
     */
    public final EventBasedRuleActions smartPlugRepository;
    public final TimeBasedRuleModel selectedRule;
    public final TimeBasedRuleActions ruleDependencies;

    public AutomationNavGraph(DraraRixUiState uiState, NavHostController navController, CommonActions alarmRepository, EventBasedRuleActions smartPlugRepository, TimeBasedRuleModel selectedRule, TimeBasedRuleActions ruleDependencies) {
        this.uiState = uiState;
        this.navController = navController;
        this.alarmRepository = alarmRepository;
        this.smartPlugRepository = smartPlugRepository;
        this.selectedRule = selectedRule;
        this.ruleDependencies = ruleDependencies;
    }

    @Override
    public final Object invoke(Object navHost) {
        LoadState load = (LoadState) navHost;
        // The receiver is cast and null-checked first, so a null builder throws before any
        // destination is added.
        Intrinsics.checkNotNullParameter(load, "$this$NavHost");
        // The start screen is registered first; through OpenAlertSettingsReference it captures all
        // three action holders plus the state and controller.
        String route = AutomationDestination.NewAutomationDestination.INSTANCE.route;

        CommonActions alarmRepository = this.alarmRepository;
        EventBasedRuleActions smartPlugRepository = this.smartPlugRepository;
        TimeBasedRuleActions ruleDependencies = this.ruleDependencies;
        DraraRixUiState uiState = this.uiState;
        NavHostController navController = this.navController;
        OpenAlertSettingsReference openAlertSettings = new OpenAlertSettingsReference(uiState, alarmRepository, smartPlugRepository, navController, ruleDependencies);

        // Each content object is wrapped in a tracked ComposableLambdaImpl with its own fixed key;
        // the fifteen keys in this method are all distinct.
        NavGraphRegistry.addDestination(load, route, new ComposableLambdaImpl(1892953665, true, openAlertSettings));

        //Event-Based Rule Flow
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // These checks run after the start screen is already registered, so a null uiState or
        // navController throws with only that one destination added.
        Intrinsics.checkNotNullParameter(navController, "navController");

        String route2 = AutomationDestination.EventBasedDestination.EventBasedEvdaVoControl.INSTANCE.route;
        // All four event-based screens take uiState, smartPlugRepository and navController; only
        // the overview at route3 also gets alarmRepository.
        DraraRixContent draraRixContent = new DraraRixContent(uiState, smartPlugRepository, navController);
        NavGraphRegistry.addDestination(load, route2, new ComposableLambdaImpl(-597232586, true, draraRixContent));

        String route3 = AutomationDestination.EventBasedDestination.EventBasedOverview.INSTANCE.route;
        RuleEditorContent ruleEditorContent = new RuleEditorContent(uiState, alarmRepository, smartPlugRepository, navController);
        // route3 is registered as an overview before its two children, route4 and route5, are
        // added with addOverviewChildDestination.
        NavGraphRegistry.addOverviewDestination(load, route3, new ComposableLambdaImpl(-1765178629, true, ruleEditorContent));

        String route4 = AutomationDestination.EventBasedDestination.EventBasedOverviewWhen.INSTANCE.route;
        ActiveEventContent activeEventContent = new ActiveEventContent(uiState, smartPlugRepository, navController);
        NavGraphRegistry.addOverviewChildDestination(load, route4, new ComposableLambdaImpl(1323173284, true, activeEventContent));

        String route5 = AutomationDestination.EventBasedDestination.EventBasedOverviewEvdaVo.INSTANCE.route;
        RulesListContent rulesListContent = new RulesListContent(uiState, smartPlugRepository, navController);
        NavGraphRegistry.addOverviewChildDestination(load, route5, new ComposableLambdaImpl(1457058523, true, rulesListContent));



        //Time-Based Rule Flow
        TimeBasedRuleModel selectedRule = this.selectedRule;
        // selectedRule is checked only here, after five destinations are already registered; a
        // null rule throws at this point.
        Intrinsics.checkNotNullParameter(selectedRule, "selectedRule");
        String route6 = AutomationDestination.ActionDestination.TimeSelection.INSTANCE.route;
        // One dispatcher instance, read from ruleDependencies, is shared by eight of the ten
        // time-based screens. Only the overviews at route10 and route13 receive the whole
        // ruleDependencies instead. A null ruleDependencies fails on this read.
        RuleEventDispatcher ruleEventDispatcher = ruleDependencies.onEditRuleEvent;
        TimeBasedRuleBottomBar timeBasedRuleBottomBar = new TimeBasedRuleBottomBar(selectedRule, uiState, ruleEventDispatcher, navController);
        NavGraphRegistry.addDestination(load, route6, new ComposableLambdaImpl(-417124400, true, timeBasedRuleBottomBar));

        String route7 = AutomationDestination.ActionDestination.ActionSelectionDestination.INSTANCE.route;
        TimeRuleContent timeRuleContent = new TimeRuleContent(selectedRule, uiState, ruleEventDispatcher, navController);
        NavGraphRegistry.addDestination(load, route7, new ComposableLambdaImpl(2063862151, true, timeRuleContent));

        String route8 = AutomationDestination.ActionDestination.AlarmDestination.AlarmAction.INSTANCE.route;
        // The reset handler goes only to the two screens at route8 and route9, which also take the
        // dispatcher.
        EvdaVoResetHandler onResetAction = ruleDependencies.onResetAction;
        TimeRuleEditorContent timeRuleEditorContent = new TimeRuleEditorContent(uiState, selectedRule, onResetAction, navController, ruleEventDispatcher);
        NavGraphRegistry.addDestination(load, route8, new ComposableLambdaImpl(-503813692, true, timeRuleEditorContent));

        String route9 = AutomationDestination.ActionDestination.EvdaVoActionDestination.EvdaVoAction.INSTANCE.route;
        RuleDetailsContent ruleDetailsContent = new RuleDetailsContent(uiState, selectedRule, onResetAction, navController, ruleEventDispatcher);
        NavGraphRegistry.addDestination(load, route9, new ComposableLambdaImpl(-1426541974, true, ruleDetailsContent));

        String route10 = AutomationDestination.ActionDestination.AlarmDestination.AlarmOverview.INSTANCE.route;
        RuleFormContent ruleFormContent = new RuleFormContent(uiState, selectedRule, alarmRepository, ruleDependencies, navController);
        // route10 and route13 are the overview screens of this flow; each is followed directly by
        // two addOverviewChildDestination calls.
        NavGraphRegistry.addOverviewDestination(load, route10, new ComposableLambdaImpl(378440614, true, ruleFormContent));

        String route11 = AutomationDestination.ActionDestination.AlarmDestination.AlarmOverviewTime.INSTANCE.route;
        RuleSaveContent ruleSaveContent = new RuleSaveContent(selectedRule, uiState, ruleEventDispatcher, navController);
        NavGraphRegistry.addOverviewChildDestination(load, route11, new ComposableLambdaImpl(1635039830, true, ruleSaveContent));

        String route12 = AutomationDestination.ActionDestination.AlarmDestination.AlarmOverviewAction.INSTANCE.route;
        // RuleDeleteContent is the only time-based content built without uiState.
        RuleDeleteContent ruleDeleteContent = new RuleDeleteContent(selectedRule, ruleEventDispatcher, navController);
        NavGraphRegistry.addOverviewChildDestination(load, route12, new ComposableLambdaImpl(-381268826, true, ruleDeleteContent));

        String route13 = AutomationDestination.ActionDestination.EvdaVoActionDestination.EvdaVoOverview.INSTANCE.route;
        TimeBasedRuleScreen timeBasedRuleScreen = new TimeBasedRuleScreen(uiState, selectedRule, alarmRepository, ruleDependencies, navController);
        NavGraphRegistry.addOverviewDestination(load, route13, new ComposableLambdaImpl(-1876316253, true, timeBasedRuleScreen));

        String route14 = AutomationDestination.ActionDestination.EvdaVoActionDestination.EvdaVoOverviewTime.INSTANCE.route;
        TimeBasedRuleSummary timeBasedRuleSummary = new TimeBasedRuleSummary(selectedRule, uiState, ruleEventDispatcher, navController);
        NavGraphRegistry.addOverviewChildDestination(load, route14, new ComposableLambdaImpl(-1964744313, true, timeBasedRuleSummary));

        String route15 = AutomationDestination.ActionDestination.EvdaVoActionDestination.EvdaVoOverviewAction.INSTANCE.route;
        TimeBasedRuleFooter timeBasedRuleFooter = new TimeBasedRuleFooter(selectedRule, uiState, ruleEventDispatcher, navController);
        NavGraphRegistry.addOverviewChildDestination(load, route15, new ComposableLambdaImpl(158437424, true, timeBasedRuleFooter));

        // Returns Unit once all fifteen destinations are registered; the builder is changed only
        // through NavGraphRegistry calls.
        return Unit.INSTANCE;
    }
}
