/*
 * Zero-argument action dispatched on the type code given at construction, with target cast to
 * whatever that case needs. The cases run a callback, close the video consent dialog with a
 * delayed result, copy a panel, or launch a doors-and-windows save on the home view model's scope.
 * Others choose the appearance setting, pop a back stack, mark a property message handled or flip
 * a boolean state. By default the action builds a NavHostController for a NavHostFragment. A type
 * and target that disagree throw ClassCastException, and only case 2 and the default return
 * something other than Unit.
 */
package app.compose2;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.GraphIdStateProvider;
import androidx.navigation.fragment.NavControllerStateProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

import app.bundle.PairBundles;
import coroutines.CoroutineLauncher;
import app.fragment.ViewFinder;
import app.home.DoorsAndWindowsSaveCoroutine;
import app.home.HomeViewModel;
import app.util.misc.ValueUtils;

import com.selvozo.crow.dialog.dalsatro.DalsaTroDialogFragment;
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult;
import com.selvozo.crow.home.settings.SettingsOption;
import com.selvozo.crow.home.settings.property.PropertyEvent;
import com.selvozo.crow.home.settings.property.PropertyNameSettingsFragment;
import com.selvozo.crow.home.settings.property.PropertyNameSettingsViewModel;
import com.selvozo.models.PanelDto;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import navcore.NavigatorBinding;

public final class FragmentActionLambda implements Function0 {

	public final int type;
	public final Object target;

	public FragmentActionLambda(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		Unit unit;
		switch (type) {
			case 0:
				((Function0) target).invoke();
				unit = Unit.INSTANCE;
				return unit;
			case 1:
				Pair[] arrayOfPair = new Pair[1];
				DalsaTroResult dalsaTroResult = DalsaTroResult.DELAYED;
				DalsaTroDialogFragment dalsaTroDialogFragment = (DalsaTroDialogFragment) target;
				dalsaTroDialogFragment.getClass();
				// Navigating up comes before setting the result, so the dialog is popped first.
				// The listener then receives video-consent-result mapped to DELAYED under the key
				// video-consent-dialog-result.
				ValueUtils.findNavController(dalsaTroDialogFragment).navigateUp();
				arrayOfPair[0] = new Pair<>("video-consent-result", dalsaTroResult);
				ViewFinder.setFragmentResult(dalsaTroDialogFragment, "video-consent-dialog-result",
						PairBundles.toBundle(arrayOfPair));
				return Unit.INSTANCE;
			case 2:
				return PanelDto.copyOf((PanelDto) target);
			case 3:
				HomeViewModel homeViewModel = (HomeViewModel) target;

				// The save coroutine gets the home view model and is started on that view model's
				// scope. The launcher receives null for its two middle arguments and 3 as its
				// last.
				CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new DoorsAndWindowsSaveCoroutine(homeViewModel, null), 3);

				unit = Unit.INSTANCE;
				return unit;
			case 4:
				((Function1) target).invoke(SettingsOption.AppearanceOption.INSTANCE);
				return Unit.INSTANCE;
			case 5:
				((NavHostController) target).popBackStack();

				return Unit.INSTANCE;
			case 6:
				KProperty<Object>[] properties = PropertyNameSettingsFragment.delegatedProperties;
				PropertyNameSettingsViewModel propertyNameSettingsViewModel = ((PropertyNameSettingsFragment) target).getViewModel();
				PropertyEvent.MessageHandled messageHandled = PropertyEvent.MessageHandled.INSTANCE;
				propertyNameSettingsViewModel.events.invoke(messageHandled);

				unit = Unit.INSTANCE;
				return unit;
			case 7:
				Object state = target;
				MutableState mutableState = (MutableState) state;
				// Inverts the stored Boolean, so false becomes true and true becomes false. A null
				// or non-Boolean value throws at the cast or the unboxing.
				mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
				return Unit.INSTANCE;
			default:
				// Builds the navigation controller for the hosting fragment and restores its saved state
				NavHostFragment navHostFragment = (NavHostFragment) target;
				Context attachedContext = navHostFragment.getContext();
				// A fragment that is not attached has no context, so the else branch throws
				// IllegalStateException instead of building a controller.
				if (attachedContext != null) {
					NavHostController navHostController = new NavHostController(attachedContext);
					navHostController.setLifecycleOwner(navHostFragment);
					navHostController.setViewModelStore(navHostFragment.getViewModelStore());
					// The dialog and fragment navigators are added to this provider before state
					// restore and graph setup, so those later steps find them registered.
					NavigatorBinding navigatorBinding = navHostController.navigatorBinding;

					NavigatorProvider navigatorProvider = navigatorBinding.navigators;

					Context highest = navHostFragment.requireContext();
					FragmentManager child = navHostFragment.getChildFragmentManager();
					Intrinsics.checkNotNullExpressionValue(child, "getChildFragmentManager(...)");
					DialogFragmentNavigator dialogFragmentNavigator = new DialogFragmentNavigator(highest, child);
					navigatorProvider.addNavigator(dialogFragmentNavigator);
					Context context = navHostFragment.requireContext();
					FragmentManager child2 = navHostFragment.getChildFragmentManager();
					Intrinsics.checkNotNullExpressionValue(child2, "getChildFragmentManager(...)");
					int id = navHostFragment.mFragmentId;
					// A fragment id of 0 or -1 is replaced by a fixed resource id. For example, id
					// 0 becomes 2131362562 while id 5 stays 5.
					int id2 = (id == 0 || id == -1) ? 2131362562 : id;
					FragmentNavigator fragmentNavigator = new FragmentNavigator(context, child2, id2);
					navigatorProvider.addNavigator(fragmentNavigator);
					// Saved controller state is consumed and restored first. A provider is then
					// registered under the same key, so the controller's state is written out
					// again on the next save.
					Bundle savedState = ((SavedStateRegistry) navHostFragment.mSavedStateRegistryController.savedStateRegistry)
							.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState");
					if (savedState != null) {
						navHostController.restoreState(savedState);
					}
					((SavedStateRegistry) navHostFragment.mSavedStateRegistryController.savedStateRegistry)
							.registerSavedStateProvider("android-support-nav:fragment:navControllerState",
									new NavControllerStateProvider(navHostController));
					// The graph id is restored the same way, and a restored value overwrites the
					// field before it is read below.
					Bundle savedInstanceState = ((SavedStateRegistry) navHostFragment.mSavedStateRegistryController.savedStateRegistry)
							.consumeRestoredStateForKey("android-support-nav:fragment:graphId");
					if (savedInstanceState != null) {
						navHostFragment.graphId = savedInstanceState.getInt("android-support-nav:fragment:graphId");
					}
					((SavedStateRegistry) navHostFragment.mSavedStateRegistryController.savedStateRegistry)
							.registerSavedStateProvider("android-support-nav:fragment:graphId",
									new GraphIdStateProvider(navHostFragment));
					int graphId = navHostFragment.graphId;
					// A non-zero graph id wins, whether it was restored or set earlier. Otherwise
					// the graph comes from the fragment arguments, and when those are missing or
					// hold 0 no graph is set at all.
					if (graphId != 0) {
						navHostController.setGraph(graphId);
					} else {
						Bundle args = navHostFragment.mArguments;
						int graphResId = 0;
						if (args != null) {
							graphResId = args.getInt("android-support-nav:fragment:graphId");
						}
						Bundle bundle = null;
						if (args != null) {
							bundle = args.getBundle("android-support-nav:fragment:startDestinationArgs");
						}
						if (graphResId != 0) {
							// Inflates the graph named in the arguments and passes the start
							// destination arguments, which are null when absent.
							navigatorBinding.setGraph(((NavInflater) navHostController.navInflater$delegate.getValue()).inflate(graphResId), bundle);
						}
					}

					return navHostController;
				} else {
					throw new IllegalStateException(
							"NavController cannot be created before the fragment is attached");
				}
		}
	}
}
