/*
 * One Function2 class serves three composable calls, chosen by the constructor's mode: 0 draws
 * RulesScreen, 1 draws CommunicationDialog, and any other value calls showRuleEditPanel. invoke
 * casts its first argument to the Composer and unboxes the second without using it. The four
 * captured objects are cast by mode, so each must have the type its mode expects or invoke throws
 * ClassCastException.
 */
package app.camera.rules;

import app.automation.observer.RuleEventDispatcher;
import app.automation.ui6.RuleEditPanelKt;
import app.notification.CommunicationDialogKt;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;
import com.selvozo.domain.branelor.model.CommunicationModel;

import kotlin.Unit;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 and 1 are named cases. Every other value, negative ones included, takes the default
     * branch.
     */
    public final int mode;
    /**
     * These untyped slots change meaning with mode. For example, holder is onAction in mode 0, the
     * dismiss callback in mode 1 and a RuleEventDispatcher otherwise.
     */
    public final Object subject;
    public final kotlin.Function<?> holder;
    public final Object extra;
    public final Object extra2;

    /**
     * The int before mode is accepted and dropped.
     */
    public ComposableLambda(Object subject, kotlin.Function<?> holder, Object extra, Object extra2, int unused, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.holder = holder;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                // Each branch passes a fixed 1 through updateChangedFlags, whatever changed value
                // the caller supplied.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CameraRulesUiState uiState = (CameraRulesUiState) this.subject;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) this.holder;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.extra;
                // Modes 0 and 1 cast the last slot to Modifier.Companion, so a chained modifier
                // there throws ClassCastException.
                androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.extra2;
                RulesScreenKt.RulesScreen(uiState, onAction, content, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CommunicationModel communication = (CommunicationModel) this.subject;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.holder;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.extra;
                androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.extra2;
                CommunicationDialogKt.CommunicationDialog(communication, onDismiss, content, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TimeBasedRuleModel rule = (TimeBasedRuleModel) this.subject;
                RuleEventDispatcher dispatcher = (RuleEventDispatcher) this.holder;
                // The slot order differs here: extra holds the modifier and extra2 the dismiss
                // callback, matching the parameter order of showRuleEditPanel.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.extra2;
                RuleEditPanelKt.showRuleEditPanel(rule, dispatcher, modifier, onDismissRequest, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

}
