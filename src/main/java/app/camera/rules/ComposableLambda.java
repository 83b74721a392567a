package app.camera.rules;

import app.automation.observer.RuleEventDispatcher;
import app.automation.ui6.RuleEditPanelKt;
import app.notification.CommunicationDialogKt;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;
import com.selvozo.domain.branelor.model.CommunicationModel;

import kotlin.Unit;

/**
 * Three composables share this class. The mode picks the branch and the meaning of each field, so
 * constructor arguments must follow that mode's order.
 */
public final class ComposableLambda implements Zg.p_2 {
    public final int mode;
    public final Object subject;
    public final Mg.e_2 holder;
    public final Object extra;
    public final Object extra2;

    /**
     * The fifth int is ignored; mode comes last. Any mode other than 0 or 1 takes the rule-edit
     * branch.
     */
    public ComposableLambda(Object subject, Mg.e_2 holder, Object extra, Object extra2, int unused, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.holder = holder;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                Z.i_2 composer = (Z.i_2) arg1;
                ((Integer) arg2).intValue();
                int flags = B.m_2.x(1);
                CameraRulesUiState uiState = (CameraRulesUiState) this.subject;
                Zg.l_2 onAction = (Zg.l_2) this.holder;
                Zg.p_2 content = (Zg.p_2) this.extra;
                // Modes 0 and 1 require extra2 to be a d_2.a_2. Mode 2 takes any d_2, and reads it
                // from extra instead.
                androidx.compose.ui.d_2.a_2 modifier = (androidx.compose.ui.d_2.a_2) this.extra2;
                RulesScreenKt.RulesScreen(uiState, onAction, content, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Z.i_2 composer = (Z.i_2) arg1;
                ((Integer) arg2).intValue();
                int flags = B.m_2.x(1);
                CommunicationModel communication = (CommunicationModel) this.subject;
                Zg.a_2 onDismiss = (Zg.a_2) this.holder;
                Zg.p_2 content = (Zg.p_2) this.extra;
                androidx.compose.ui.d_2.a_2 modifier = (androidx.compose.ui.d_2.a_2) this.extra2;
                CommunicationDialogKt.CommunicationDialog(communication, onDismiss, content, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Z.i_2 composer = (Z.i_2) arg1;
                ((Integer) arg2).intValue();
                int flags = B.m_2.x(1);
                TimeBasedRuleModel rule = (TimeBasedRuleModel) this.subject;
                RuleEventDispatcher dispatcher = (RuleEventDispatcher) this.holder;
                androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) this.extra;
                // In mode 2, extra2 holds the dismiss callback rather than a modifier, the reverse
                // of the other modes.
                Zg.a_2 onDismissRequest = (Zg.a_2) this.extra2;
                RuleEditPanelKt.showRuleEditPanel(rule, dispatcher, modifier, onDismissRequest, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

}
