/*
 * Handles a pull-to-refresh on the active panel screen by hiding the spinner at once, starting a
 * translations update in the background and asking the activity-scoped HomeViewModel for the panel
 * again.
 */
package app.home2;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.update.HomeViewModel;
import app.home.update.UpdateTranslationsKt;
import coroutines.CoroutineLauncher;

import com.selvozo.tc.ui.home.panel.ActivePanelFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ActivePanelRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ActivePanelFragment fragment;

    public ActivePanelRefreshListener(SwipeRefreshLayout swipeRefreshLayout, ActivePanelFragment activePanelFragment) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.fragment = activePanelFragment;
    }

    @Override
    public final void onRefresh() {
        // The spinner is cleared before any work starts, so it never waits on the refresh.
        this.swipeRefreshLayout.setRefreshing(false);
        ActivePanelFragment localPanel = this.fragment;
        // The fragment's activityViewModels() instance, from the same activity store.
        HomeViewModel viewModel = new ViewModelProvider(localPanel.requireActivity()).get(HomeViewModel.class);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Runs updateTranslations on the IO dispatcher inside the view model's scope, so it is
        // cancelled when that view model is cleared.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, (s, c) -> UpdateTranslationsKt.updateTranslations(viewModel, c), 2);
        HomeViewModel panelViewModel = viewModel;
        // Called right after launch returns, without waiting for the translation update; the two
        // proceed independently.
        panelViewModel.getPanel(true);
    }

}
