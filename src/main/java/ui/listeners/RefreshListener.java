/*
 * On a swipe-to-refresh gesture, this asks the binding's view model to reload the planned
 * installation data.
 */
package ui.listeners;

import app.binding.PlannedInstallationBinding;

import com.selvozo.crow.planned.presentation.viewmodel.PlannedInstallationViewModel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final PlannedInstallationBinding owner;


  public RefreshListener(PlannedInstallationBinding owner) {
    this.owner = owner;
  }

  @Override
  public final void onRefresh() {
    PlannedInstallationViewModel installationViewModel = this.owner.viewModel;
    // The view model is read at refresh time, so the listener can be created before it is bound.
    // The refresh does nothing while it is null.
    if (installationViewModel != null) {
      installationViewModel.loadPlannedInstallationData();
    }
  }
}
