/*
 * Acts as one Function1 whose kind decides both what the incoming value is and what target is. 0
 * shows an ApiError on a UserDetailsActivity, and 1 stores a room through a MagnetsFragment's view
 * model and then navigates. 2 traverses a TreeView from a node, 3 passes a UserNameTcUiModel to
 * the 24-hour user view model, and 4 forwards a KeypadAction to another Function1. Any other kind
 * reacts to a loading flag on a list screen binding. Every branch returns Unit.INSTANCE, so
 * callers get no result back.
 */
package app.ui.listeners;

import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import app.fragments.FragmentUtils;
import magnets.MagnetsViewModel;
import magnets.SetSelectedRoomCoroutine;
import app.navigation.NavigationUtils;
import pincode.KeypadAction;
import app.settings.temperature.ViewVisibilityKt;
import app.tree.TreeNode;
import app.tree.TreeView;
import app.ui.binding.ListScreenBindingBase;
import app.util.collections.ListUtils2;

import com.selvozo.crow.home.products.torrirex.MagnetsFragment;
import com.selvozo.models.error.ApiError;
import com.selvozo.models.lanredex.RoomEntrancesDto;
import com.selvozo.tc.ui.controls.DropDownList;
import com.selvozo.tc.ui.settings.locks.LocksSettingsFragment;
import com.selvozo.tc.ui.settings.users.UserDetailsActivity;
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class UiCallback implements Function1 {
   public final int kind;
   public final Object target;

   public UiCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         ApiError error = (ApiError)value;
         int stable = UserDetailsActivity.STABLE;
         // A null error throws here instead of reaching showApiError.
         Intrinsics.checkNotNull(error);
         ((UserDetailsActivity)target).showApiError(error);
         return Unit.INSTANCE;
      }
      case 1: {
         RoomEntrancesDto entrances = (RoomEntrancesDto)value;
         Intrinsics.checkNotNullParameter(entrances, "it");
         MagnetsFragment fragment = (MagnetsFragment)target;
         MagnetsViewModel viewModel = fragment.getViewModel();
         // Navigation is issued right after the launch without waiting for the coroutine. The next
         // screen may therefore open before the selected room is stored.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetSelectedRoomCoroutine(viewModel, entrances, null));
         NavigationUtils.navigate(2131362615, FragmentUtils.findNavController(fragment));
         return Unit.INSTANCE;
      }
      case 2: {
         TreeNode node = (TreeNode)value;
         Intrinsics.checkNotNullParameter(node, "node");
         TreeView tree = (TreeView)target;
         // The tapped node goes to traverse together with the tree's nodes as converted by
         // ListUtils2.toList.
         tree.traverse(node, ListUtils2.toList(tree.nodes));
         return Unit.INSTANCE;
      }
      case 3: {
         UserNameTcUiModel model = (UserNameTcUiModel)value;
         Intrinsics.checkNotNullParameter(model, "it");
         // The view model is reached through the fragment's static accessor; the trailing null and
         // 2 are passed on as given.
         TwentyFourHoursUserViewModel.updateUserFieldsWithDefaults(TwentyFourHoursUserFragment.accessViewModel((TwentyFourHoursUserFragment)target),
                 model, null, 2);
         return Unit.INSTANCE;
      }
      case 4: {
         KeypadAction action = (KeypadAction)value;
         Intrinsics.checkNotNullParameter(action, "it");
         ((Function1)target).invoke(action);
         return Unit.INSTANCE;
      }
      default: {
         Boolean loading = (Boolean)value;
         KProperty[] delegatedProperties = LocksSettingsFragment.DELEGATED_PROPERTIES;
         // areEqual accepts null, so only an explicit true changes anything. In that case the
         // language dropdown is hidden and its loader shown; false or null leaves both views as
         // they are.
         if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
            ListScreenBindingBase binding = (ListScreenBindingBase)target;
            DropDownList dropDown = binding.languageDropdown;
            Intrinsics.checkNotNullExpressionValue(dropDown, "languageDropdown");
            ViewVisibilityKt.setGone(dropDown);
            ProgressBar loader = binding.languageLoader;
            Intrinsics.checkNotNullExpressionValue(loader, "languageLoader");
            ViewVisibilityKt.setVisible(loader);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
