/*
 * Holds a kind and an untyped target and performs one deferred fragment or UI action when invoked.
 * The target is cast to whatever type the chosen kind needs, so the creator must pair them
 * correctly or get a ClassCastException. Most kinds act for side effects and return Unit. Kinds 4,
 * 5, 9 and 11 instead return a value: a Float, a status text, the target itself, or an
 * ArmingEventListener that may be null.
 */
package app.people.home;

import androidx.fragment.app.Fragment;

import app.panelstate.CheckPanelStateDialogFragment;
import app.panelstate.CheckResult;
import app.util.misc.ValueUtils;
import app.widget.ArmingEventListener;

import codepanel.ArmOptionsFragment;

import com.selvozo.crow.home.products.torrirex.RoomMagnetsFragment;
import com.selvozo.crow.home.products.locks.model.LockUiExtKt;
import com.selvozo.crow.home.products.locks.model.LockUiModel;
import com.selvozo.ui.people.home.ui.PeopleFragment;
import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment;
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment;

import kotlin.Unit;

import smscode.SmsCodeDialogKt;

import temperature.alert.settings.DialogData;

import androidx.compose.runtime.State;

public final class DeferredFragmentAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object target;

   public DeferredFragmentAction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         PeopleFragment peopleFragment = (PeopleFragment)this.target;
         // Kinds 0 and 1 show the same SMS code dialog. Each passes its own kind number to the
         // three handlers, so the handlers can tell the two fragments apart.
         SmsCodeDialogKt.showSmsCodeDialog(peopleFragment, new FragmentActionHandler(0, peopleFragment), new MultiCaseHandler(0), new SingleCaseHandler(0));
         return Unit.INSTANCE;
      case 1:
         FenlaRoTcFragment homeFragment = (FenlaRoTcFragment)this.target;
         SmsCodeDialogKt.showSmsCodeDialog(homeFragment, new FragmentActionHandler(1, homeFragment), new MultiCaseHandler(1), new SingleCaseHandler(1));
         return Unit.INSTANCE;
      case 2:
         ((RoomMagnetsFragment)this.target).getViewModel().refresh();
         return Unit.INSTANCE;
      case 3:
         ((androidx.compose.ui.focus.FocusRequester)this.target).requestFocus();
         return Unit.INSTANCE;
      case 4:
         // Reads the State's current value as any Number and converts it. For example, an Integer
         // 3 becomes Float 3.0.
         return Float.valueOf(((Number)((State)this.target).getValue()).floatValue());
      case 5:
         return LockUiExtKt.getSimpleStatusText((LockUiModel)this.target);
      case 6:
         // Replaces the MutableState value with a newly built DialogData on every call, so
         // observers always see a fresh object.
         DialogData data = new DialogData(null, null, null, null, 127);
         ((androidx.compose.runtime.MutableState)this.target).setValue(data);
         return Unit.INSTANCE;
      case 7:
         ValueUtils.findNavController((TwentyFourHoursUserListFragment)this.target).popBackStack();
         return Unit.INSTANCE;
      case 8:
         ((androidx.navigation.NavHostController)this.target).popBackStack();
         return Unit.INSTANCE;
      case 9:
         // Returns the target unchanged, which makes kind 9 a constant supplier of whatever was
         // captured.
         return this.target;
      case 10:
         CheckResult.Success result = new CheckResult.Success(true);
         // Closes the check dialog with Success(true).
         CheckPanelStateDialogFragment.dismissWithResult((CheckPanelStateDialogFragment)this.target, result);
         return Unit.INSTANCE;
      case 11:
         // Looks up the listener in a fixed order: the parent fragment first, then the hosting
         // activity. For example, a parent that is not an ArmingEventListener inside an activity
         // that is one yields the activity. If neither qualifies, the result is null.
         Fragment optionsFragment = (ArmOptionsFragment)this.target;
         Fragment parent = optionsFragment.getParentFragment();
         ArmingEventListener listener = null;
         ArmingEventListener parentListener;
         if(parent instanceof ArmingEventListener) {
            parentListener = (ArmingEventListener)parent;
         } else {
            parentListener = null;
         }

         if(parentListener == null) {
            androidx.fragment.app.FragmentActivity activity = optionsFragment.getActivity();
            if(activity instanceof ArmingEventListener) {
               listener = (ArmingEventListener)activity;
            }
         } else {
            listener = parentListener;
         }

         return listener;
      case 12:
         ((kotlin.jvm.functions.Function0)this.target).invoke();
         return Unit.INSTANCE;
      // Every kind not listed above, 13 and up or negative, treats the target as a NavController.
      // It recomputes whether that controller's back-press callback should be enabled.
      default:
         androidx.navigation.NavController navController = (androidx.navigation.NavController)this.target;
         androidx.activity.OnBackPressedCallback backCallback = navController.onBackPressedCallback;
         boolean enabled;
         // Back handling is enabled only with more than one entry on the back stack
         if(navController.enableOnBackPressedCallback) {
            // Example: a size of 1 disables the callback and a size of 2 enables it. When
            // enableOnBackPressedCallback is false, the callback stays disabled whatever the size.
            int size = navController.getDestinationCountOnBackStack();
            enabled = true;
            if(size <= 1) {
               enabled = false;
            }
         } else {
            enabled = false;
         }

         // The result is pushed onto the callback on every invocation, so repeated calls keep it
         // in step with the current back stack size.
         backCallback.setEnabled(enabled);
         return Unit.INSTANCE;
      }
   }
}
