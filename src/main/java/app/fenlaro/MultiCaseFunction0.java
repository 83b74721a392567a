/*
 * Packs several unrelated zero-argument callbacks into one Function0. The caseIndex fixed at
 * construction picks one branch of invoke. That branch casts target to the type it needs, runs one
 * action on it and returns Unit.
 */
package app.fenlaro;

import androidx.compose.ui.platform.ComposeView;

import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment;

import app.automation3.ActionDestination;

import kotlin.Unit;

import app.util.misc.ValueUtils;

import navigation.NavControllerExtensions;

import panelstate.CheckPanelStateDialog;
import app.panelstate.CheckResult;

import app.focus.z_2;

import v2.H_2;
import v2.O_2;

/**
 * A zero-argument action chosen by caseIndex. The target must be a FenlaRoTcFragment, z_2,
 * CheckPanelStateDialog or ComposeView for cases 0 to 3, and an H_2 otherwise, or e throws
 * ClassCastException.
 */
public final class MultiCaseFunction0 implements kotlin.jvm.functions.Function0 {

  public final int caseIndex;
  public final Object target;

  public MultiCaseFunction0(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // ValueUtils.findNavController walks up from the fragment to find the controller.
                // It throws IllegalStateException if no controller can be found.
                ValueUtils.findNavController((FenlaRoTcFragment) target).e(new v2.a_2(2131362628));
                return Unit.INSTANCE;
            case 1:
                z_2.b((z_2) target);
                return Unit.INSTANCE;
            case 2:
                CheckResult.Cancel cancel = CheckResult.Cancel.INSTANCE;
                // The dialog is dismissed with the shared Cancel result instance.
                CheckPanelStateDialog.dismissWithResult((CheckPanelStateDialog) target, cancel);
                return Unit.INSTANCE;
            case 3:
                O_2.a((ComposeView) target).g();
                return Unit.INSTANCE;
            default:
                // Every index outside 0 to 3, including negative ones, lands here. It navigates
                // using the route string of the Time destination.
                String route = ActionDestination.EvdaVo.Overview.Time.INSTANCE.route;
                NavControllerExtensions.navigate((H_2) target, route);
                return Unit.INSTANCE;
        }
    }
}
