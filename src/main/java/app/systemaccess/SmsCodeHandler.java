/*
 * Function1 with two behaviours chosen by handlerType. Type 0 takes an SMS code and pairs it with
 * the password kept in second. It then launches a coroutine in the fragment view model's scope
 * that runs onAddUserDoneContinuation with both. Any other type takes an ArmingEventUiModel, hands
 * it to the empty-alarm-event callback of EventBasedRuleActions, and then navigates to the
 * EvdaVoControl route.
 */
package app.systemaccess;

import androidx.lifecycle.ViewModelKt;

import app.automation.observer.EventBasedRuleActions;
import app.automation3.AutomationDestination;
import app.media.NavGraphRegistry;

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class SmsCodeHandler implements Function1 {
    // The handler type.
    public final int handlerType;
    public final Object first;
    /**
     * Holds the password String for type 0 and the NavController used for navigation otherwise.
     */
    public final Object second;

    public SmsCodeHandler(int handlerType, Object first, Object second) {
        this.handlerType = handlerType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object smsCodeOrEvent) {
        switch (handlerType) {
            case 0:
                String smsCode = (String) smsCodeOrEvent;
                // The code and the password are both null-checked before anything else runs, so a
                // null from either one throws before a coroutine starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smsCode, "smsCode");
                TwentyFourHoursUserFragment fragment = (TwentyFourHoursUserFragment) first;
                TwentyFourHoursUserViewModel viewModel =
                        TwentyFourHoursUserFragment.getViewModel(fragment);
                String password = (String) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
                // EmptyCoroutineContext adds nothing to the view model scope's context, and
                // CoroutineStart.DEFAULT schedules the block immediately rather than lazily.
                kotlinx.coroutines.BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> OnAddUserDoneContinuationKt.onAddUserDoneContinuation(viewModel, password, smsCode, continuation));
                return Unit.INSTANCE;
            default:
                ArmingEventUiModel event = (ArmingEventUiModel) smsCodeOrEvent;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                EventBasedRuleActions actions = (EventBasedRuleActions) first;
                // The click callback runs before navigation to the smart-plug control route on the
                // NavController in second.
                actions.getOnEmptyAlarmEventClick().invoke(event);
                String destination =
                        AutomationDestination.EventBasedDestination.EvdaVoControl
                                .INSTANCE
                                .getRoute();
                ((NavController) second).navigate(destination);
                return Unit.INSTANCE;
        }
    }
}
