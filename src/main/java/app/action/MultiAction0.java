package app.action;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.lifecycle.ViewModelKt;

import app.fragment.CoroutineHelpers;
import app.home.products.ProductsViewModel;
import app.home.products.UpdateTemperatureAlertsContinuationKt;
import app.tracking.TrackingListener;
import automation.rules.DraraRixViewModel;
import automation.rules.OpeningRuleDismissAction;
import people.viewmodel.tc.PeopleTcViewModel;

import com.selvozo.crow.helpcenter.HelpCenterSelection;
import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment;
import com.selvozo.crow.home.products.cameras.displaysnapshot.SnapshotAction;
import com.selvozo.crow.home.products.cameras.displaysnapshot.SnapshotViewModel;
import com.selvozo.trackingutils.PermanentUserState;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;

import java.util.List;

import kotlin.Unit;

/**
 * Runs one of eight actions, chosen by `original`. Each case casts `verbose` to a different type,
 * so the index and target must be created as a matching pair. Otherwise the cast throws
 * ClassCastException.
 */
public final class MultiAction0 implements kotlin.jvm.functions.Function0 {

    public final int original;

    public final Object verbose;

    public MultiAction0(int index, Object target) {

        this.original = index;

        this.verbose = target;

    }

    @Override

    public final Object invoke() {

        // Any index outside 0–6 falls to the default branch, which expects an
        // DraraRixFragment target.
        switch (this.original) {

            case 0:

                ((SnapshotViewModel) this.verbose).getAction().setValue(SnapshotAction.DownloadImage.INSTANCE);

                return Unit.INSTANCE;

            case 1:

                // Builds a pair of the first and last visible item indices. A missing first or
                // last item makes that end 0, so no items gives (0, 0).
                List<LazyListItemInfo> visibleItems = ((LazyListState) this.verbose).getLayoutInfo().getVisibleItemsInfo();

                LazyListItemInfo firstItem = kotlin.collections.CollectionsKt.firstOrNull(visibleItems);

                Integer firstIndex = firstItem != null ? firstItem.getIndex() : 0;

                LazyListItemInfo lastItem = kotlin.collections.CollectionsKt.lastOrNull(visibleItems);

                return new kotlin.Pair<>(firstIndex, lastItem != null ? lastItem.getIndex() : 0);

            case 2:

                PermanentUserTcFragment permanentUserTcFragment = (PermanentUserTcFragment) this.verbose;

                TrackingListener trackingUtil = permanentUserTcFragment.getViewModel().getTrackingUtil();

                // When trackingUtil was never set, this branch ends with an exception. The cancel
                // event, the user refresh and the navigation call are then all skipped.
                if (trackingUtil == null) {

                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trackingUtil");

                    throw null;

                }

                // Order matters here. The cancel is tracked first, then the permanent users are
                // reloaded, then the navigation call runs.
                trackingUtil.onError(PermanentUserState.EditingState.Cancel.INSTANCE);

                // The same activity-scoped instance as the fragment's messageViewModel.

                new androidx.lifecycle.ViewModelProvider(permanentUserTcFragment.requireActivity()).get(PeopleTcViewModel.class).updatePermanentUsers(null, null);

                androidx.navigation.fragment.FragmentKt.findNavController(permanentUserTcFragment).navigateUp();

                return Unit.INSTANCE;

            case 3:

                ((kotlin.jvm.functions.Function1) this.verbose).invoke(HelpCenterSelection.ChatInAppSelection.INSTANCE);

                return Unit.INSTANCE;

            case 4:

                return CoroutineHelpers.wrapArray((Object[]) this.verbose);

            // case 5 (panel "2" of the demo data) was a stale copy of PmsDemoDataSource.demoPanel,
            // built on sources that exist nowhere; nothing constructs it.

            case 6:

                MiniAppsFragment miniAppsFragment = (MiniAppsFragment) this.verbose;

                ProductsViewModel productsViewModel = (ProductsViewModel) miniAppsFragment.appsViewModel.getValue();

                // Starts the temperature-alert update without waiting for it. The action returns
                // Unit at once.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(productsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> UpdateTemperatureAlertsContinuationKt.refreshTemperatureAlerts(productsViewModel, (kotlin.coroutines.Continuation) continuation));

                return Unit.INSTANCE;

            default:

                DraraRixViewModel draraRixViewModel = ((DraraRixFragment) this.verbose).getViewModel();

                // Starts the opening-rule dismissal without waiting for it. The action returns
                // Unit at once.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(draraRixViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OpeningRuleDismissAction(draraRixViewModel).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation));

                return Unit.INSTANCE;

        }

    }

}
