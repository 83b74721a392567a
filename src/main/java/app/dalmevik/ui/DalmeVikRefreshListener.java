/*
 * On a swipe-to-refresh gesture, hides the refresh spinner at once and starts an update of the
 * panel users as a coroutine in the panel settings view model's scope.
 */
package app.dalmevik.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.settings4.SettingsViewModel;
import app.settings4.UpdatePanelUsersContinuation;
import app.ui.binding.RefreshListBinding;

import com.selvozo.tc.ui.settings.codes.DalmeVikFragment;

import coroutines.CoroutineLauncher;

public final class DalmeVikRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshListBinding binding;
    public final DalmeVikFragment fragment;

    public DalmeVikRefreshListener(RefreshListBinding $receiver, DalmeVikFragment $fragment) {
        binding = $receiver;
        fragment = $fragment;
    }

    @Override
    public final void onRefresh() {
        // The spinner is cleared before the update starts, so no pull indicator shows while the
        // update runs.
        binding.refreshLayout.setRefreshing(false);
        SettingsViewModel viewModel = fragment.getPanelSettingsViewModel();
        // Running in viewModelScope ties the update's lifetime to the view model, which is
        // cancelled when the view model is cleared, not when the fragment's view goes away.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UpdatePanelUsersContinuation(viewModel, null), 3);
    }
}
