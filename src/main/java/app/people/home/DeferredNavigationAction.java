/*
 * Holds a kind and an untyped target and performs one deferred navigation, dialog or view-model
 * action when invoked. Each kind casts the target to the type it needs, so a mismatched pair
 * throws a ClassCastException. Side-effect kinds return Unit. Kind 7 returns an ArmDialogListener
 * and kind 9 returns a Boolean.
 */
package app.people.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.automation.rules.RuleListAction;
import app.panelstate.CheckPanelStateDialogFragment;
import app.panelstate.CheckResult;
import app.start.ui.StartDemoModeContinuation;
import app.tracking.TrackingListener;
import app.util.misc.ValueUtils;

import codepanel.ArmDialogListener;
import codepanel.CodePanelFragment;

import com.selvozo.crow.CrowActivity;
import com.selvozo.crow.home.products.automation.v1.fragments.DraraRixFragment;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel;
import com.selvozo.crow.home.settings.questions.ViewEvent;
import com.selvozo.trackingutils.PermanentUserState;
import com.selvozo.ui.people.home.ui.PeopleFragment;
import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.start.StartActivity;
import com.selvozo.ui.start.StartViewModel;

import kotlin.Unit;

public final class DeferredNavigationAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object target;

   public DeferredNavigationAction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // Kinds 0 and 1 call g() on the NavController found for their fragment.
         ValueUtils.findNavController((PeopleFragment)this.target).g();
         return Unit.INSTANCE;
      case 1:
         ValueUtils.findNavController((FenlaRoTcFragment)this.target).g();
         return Unit.INSTANCE;
      case 2:
         PermanentUserFragment userFragment = (PermanentUserFragment)this.target;
         TrackingListener trackingUtil = userFragment.trackingUtil;
         // If trackingUtil was never set, this throws UninitializedPropertyAccessException, and
         // neither the tracking call nor q0 runs.
         if(trackingUtil == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trackingUtil");
            throw null;
         }

         // The cancel action is recorded before q0(false, false) is called on the fragment.
         trackingUtil.onError(PermanentUserState.Action.AddingCancel.INSTANCE);
         userFragment.q0(false, false);
         return Unit.INSTANCE;
      case 3:
         // Unused read of the activity's static field
         int requestCode = StartActivity.REQUEST_CODE_CHECK;
         StartActivity activity = (StartActivity)this.target;
         StartViewModel viewModel = activity.getViewModel();
         // Passes the StartViewModel's viewModelScope and a new StartDemoModeContinuation to
         // ni.e_2.c. Only after that call does it start CrowActivity through finishAndStart.
         ni.e_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new StartDemoModeContinuation(viewModel, null), 3);
         Intent intent = new Intent(activity, CrowActivity.class);
         activity.finishAndStart(intent);
         return Unit.INSTANCE;
      case 4:
         kotlin.reflect.KProperty<Object>[] properties = SecurityQuestionsSettingsFragment.$$delegatedProperties;
         SecurityQuestionsSettingsFragment questionsFragment = (SecurityQuestionsSettingsFragment)this.target;
         SecurityQuestionsSettingsViewModel questionsViewModel = questionsFragment.getViewModel();
         ViewEvent.Cancelled event = ViewEvent.Cancelled.INSTANCE;
         // Sends the Cancelled event straight to the view model's eventHandler.
         questionsViewModel.eventHandler.invoke(event);
         return Unit.INSTANCE;
      case 5:
         CheckResult.Cancel cancel = CheckResult.Cancel.INSTANCE;
         // Closes the check dialog with the Cancel result, where kind 10 of DeferredFragmentAction
         // closes it with Success.
         CheckPanelStateDialogFragment.dismissWithResult((CheckPanelStateDialogFragment)this.target, cancel);
         return Unit.INSTANCE;
      case 6:
         ((DraraRixFragment)this.target).getViewModel().onAction(RuleListAction.OpenAddRuleClicked.INSTANCE);
         return Unit.INSTANCE;
      case 7:
         // Unused read of the fragment's companion
         CodePanelFragment.Companion companion = CodePanelFragment.Companion;
         Fragment codePanelFragment = (CodePanelFragment)this.target;
         // Returns the fragment's field Q when it is non-null. Otherwise it returns u() cast to
         // ArmDialogListener.
         ArmDialogListener listener = (ArmDialogListener)codePanelFragment.Q;
         return listener == null ? (ArmDialogListener)codePanelFragment.u() : listener;
      case 8:
         ((kotlin.jvm.functions.Function0)this.target).invoke();
         return Unit.INSTANCE;
      case 9:
         // Reports whether the string is empty. For example, "" gives true and "a" gives false. A
         // null target throws a NullPointerException here.
         if(((String)this.target).length() == 0) {
            return Boolean.valueOf(true);
         }

         return Boolean.valueOf(false);
      // Every kind from 10 up, and any negative kind, casts the target to v2.H_2 and calls g().
      default:
         ((v2.H_2)this.target).g();
         return Unit.INSTANCE;
      }
   }
}
