/*
 * On a swipe-to-refresh gesture, hides the spinner at once and asks the activity-scoped
 * HomeViewModel to reload the panel with getPanel(true).
 */
package app.home2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.update.HomeViewModel;
import app.ui.binding.MainScreenBinding2;

import com.selvozo.tc.ui.home.panel.ScheduledPanelFragment;

import kotlin.reflect.KProperty;

public final class PanelRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MainScreenBinding2 binding;
    public final ScheduledPanelFragment fragment;

    public PanelRefreshListener(MainScreenBinding2 binding, ScheduledPanelFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The spinner is cleared before the reload starts, so it does not stay up while the panel
        // loads.
        binding.refreshLayout.setRefreshing(false);
        // requireActivity() throws if the fragment is detached, and the model it yields is the one
        // shared across the activity.
        new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(HomeViewModel.class).getPanel(true);
    }

}
