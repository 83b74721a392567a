/*
 * One Function1 class stands in for nine unrelated callbacks. The type field picks the branch,
 * receiver is the object that branch acts on, and value is the callback argument, which some
 * branches ignore. Each branch casts receiver and any value it uses to the type it expects, so a
 * mismatched pairing throws ClassCastException. Every branch except case 3 returns Unit.
 */
package magnets;

import android.widget.LinearLayout;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.selvozo.databinding.PanelListBinding;
import app.state.CacheStructure;
import app.views.ViewExtensions;
import automation.rules.DraraRixViewModel;
import automation.rules.UpdateTimeBasedRuleContinuation;
import automation.screen.AutomationRulesFragment;
import com.selvozo.crow.home.products.torrirex.RoomMagnetsFragment;
import com.selvozo.crow.planned.presentation.ui.fragment.AddContactFragment;
import com.selvozo.models.lanredex.EntranceDeviceDto;
import com.selvozo.tc.ui.home.model.PanelStatusPresentation;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;
import com.selvozo.tc.ui.panels.PanelListActivity;
import com.selvozo.ui.people.appuser.detail.AppUserDetailViewModel;
import com.selvozo.ui.people.appuser.detail.AppUserFragment;
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ActionHandler implements Function1 {
  public final int type;
  public final Object receiver;

  public ActionHandler(int type, Object receiver) {
    this.type = type;
    this.receiver = receiver;
  }

  @Override
  public final Object invoke(Object value) {
    Object receiver = this.receiver;
    switch (type) {
      case 0:
        {
          // The argument is the selected entrance device, and it is cast before the view model is
          // fetched. A wrong argument type therefore fails before any work is started.
          EntranceDeviceDto device = (EntranceDeviceDto) value;
          MagnetsViewModel viewModel = ((RoomMagnetsFragment) receiver).getViewModel();
          ni.e_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new OpenChimeSettingsContinuation(viewModel, device, null), 3);
          return Unit.INSTANCE;
        }
      case 1:
        ((q0.j_2) receiver).r(false);
        return Unit.INSTANCE;
      case 2:
        {
          CacheStructure structure = (CacheStructure) value;
          ((MutableState) receiver).setValue(structure);
          return Unit.INSTANCE;
        }
      case 3:
        // Returns whatever the wrapped function returns rather than Unit; the argument is ignored.
        return ((Function0) receiver).invoke();
      case 4:
        {
          UserNameUiModel model = (UserNameUiModel) value;
          // Only the user-name model is supplied; the two other slots are left null and the
          // trailing 6 is passed through unchanged.
          AppUserDetailViewModel.updateState(((AppUserFragment) receiver).getViewModel(), model, null, null, 6);
          return Unit.INSTANCE;
        }
      case 5:
        {
          PanelStatusPresentation presentation = (PanelStatusPresentation) value;
          KProperty<Object>[] properties = ActivePanelFragment.$$delegatedProperties;
          ActivePanelFragment fragment = (ActivePanelFragment) receiver;
          // Status binding always runs. The status view is given the panel status only for a
          // Success, so any other outcome leaves it as it was.
          fragment.bindStatus(presentation);
          if (presentation instanceof PanelStatusPresentation.Success) {
            fragment.getBinding().statusView.setStatus(((PanelStatusPresentation.Success) presentation).getPanelStatus());
          }
          return Unit.INSTANCE;
        }
      case 6:
        {
          DraraRixViewModel viewModel = ((AutomationRulesFragment) receiver).getViewModel();
          ni.e_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new UpdateTimeBasedRuleContinuation(viewModel, null), 3);
          return Unit.INSTANCE;
        }
      case 7:
        {
          List list = (List) value;
          int stable = PanelListActivity.$stable;
          PanelListActivity activity = (PanelListActivity) receiver;
          PanelListBinding binding = activity.getBinding();
          // An empty list shows the noSystems layout and skips showGroupedPanels; a non-empty list
          // is handed over whole.
          if (list.isEmpty()) {
            LinearLayout layout = binding.noSystems;
            ViewExtensions.show(layout);
          } else {
            activity.showGroupedPanels(list);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          // Any type outside 0 to 7, including negative values, lands here; the argument is
          // ignored.
          Bg.a_2.f((AddContactFragment) receiver).g();
          return Unit.INSTANCE;
        }
    }
  }
}
