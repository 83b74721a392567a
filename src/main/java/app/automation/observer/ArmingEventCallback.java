/*
 * Handles the result of a panel disarm prompt for an arming event in DraraRixFragment. When the
 * Boolean result is true, it first reports the successful disarm to the fragment's view model. In
 * either case it then launches a coroutine in the view model's scope that configures the open
 * event-based rules status for the arming event, with an edit-rules navigation target. It then
 * records an edit tracking event and returns Unit.
 */
package app.automation.observer;

import androidx.lifecycle.ViewModelKt;

import automation.rules.DraraRixViewModel;
import automation.rules.OpenEventBasedRulesStatusContinuationKt;
import automation.rules.RuleScreenNavigation;

import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment;
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel;
import com.selvozo.trackingutils.AutomationEvent;

import kotlin.Unit;

public final class ArmingEventCallback implements kotlin.jvm.functions.Function1 {
  public ArmingEventCallback(DraraRixFragment fragment, ArmingEventUiModel armingEvent) {
    this.fragment = fragment;
    this.armingEvent = armingEvent;
  }

  @Override
  public Object invoke(Object v) {
    // Unboxing throws NullPointerException if the callback receives null, and ClassCastException
    // if it receives anything other than a Boolean.
    boolean disarmed = (Boolean) v;
    if (disarmed) {
      fragment.getViewModel().onSuccessfulPanelDisarm();
    }
    DraraRixViewModel viewModel = fragment.getViewModel();
    RuleScreenNavigation.ToEditEventBasedRulesScreen destination =
        new RuleScreenNavigation.ToEditEventBasedRulesScreen(false);
    // launch returns at once, so the status configuration may still be running or suspended when
    // trackEvent below records the edit. The coroutine is cancelled together with the view model's
    // scope.
    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        (scope, continuation) -> OpenEventBasedRulesStatusContinuationKt.configureOpenEventBasedRulesStatus(viewModel, armingEvent, destination, (kotlin.coroutines.Continuation) continuation));
    viewModel.trackEvent(AutomationEvent.AutomationAction.Edit.INSTANCE, null);
    return Unit.INSTANCE;
  }

  public final DraraRixFragment fragment;

  public final ArmingEventUiModel armingEvent;
}
