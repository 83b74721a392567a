package addcontact;

import androidx.lifecycle.ViewModelKt;

import automation.rules.DraraRixViewModel;
import automation.rules.SkipTimeBasedRuleAction;

import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;
import com.selvozo.trackingutils.AutomationEvent;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;


/**
 * The disarm-dialog result callback of DraraRixFragment (first) for a rule (second); lambdaId is
 * kept for its callers (ViewActionHandler passes 1).
 */
public final class SwitchingFunction1 implements Function1 {
    public final int lambdaId;
    public final Object first;
    public final Object second;

    public SwitchingFunction1(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.lambdaId) {
            default:
                {
                    boolean booleanValue = (Boolean) p1;
                    DraraRixFragment fragment = (DraraRixFragment) this.first;
                    // onConfirmed runs only on true, while onDialogClosed always runs, after it.
                    if (booleanValue) {
                        fragment.getViewModel().onSuccessfulPanelDisarm();
                    }
                    fragment.getViewModel().onDialogClosed();
                    DraraRixViewModel viewModel = fragment.getViewModel();
                    TimeBasedRuleModel rule = (TimeBasedRuleModel) this.second;
                    // The update and the tracking event both run whether or not the dialog was
                    // confirmed.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> new SkipTimeBasedRuleAction(viewModel, rule).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation));
                    viewModel.trackEvent(AutomationEvent.AutomationAction.Edit.INSTANCE, null);
                    return Unit.INSTANCE;
                }
        }
    }
}
