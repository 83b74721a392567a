package app.home2;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.update.HomeViewModel;
import app.home.update.UpdateTranslations;

import com.selvozo.tc.ui.home.panel.ActivePanelFragment;

import kotlin.reflect.KProperty;

import ni.U_2;

public final class ActivePanelRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ActivePanelFragment fragment;

    public ActivePanelRefreshListener(SwipeRefreshLayout swipeRefreshLayout, ActivePanelFragment activePanelFragment) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.fragment = activePanelFragment;
    }

    @Override
    public final void onRefresh() {
        KProperty[] properties = ActivePanelFragment.delegatedProperties;
        // The spinner is cleared at once, not when loading ends, so it never shows progress.
        this.swipeRefreshLayout.setRefreshing(false);
        ActivePanelFragment localPanel = this.fragment;
        HomeViewModel viewModel = localPanel.getViewModel();
        q2.a_2 scope = ViewModelKt.getViewModelScope(viewModel);
        ui.b_2 provider = U_2.a;
        UpdateTranslations localFunc2 = new UpdateTranslations(viewModel, null);
        ni.e_2.c(scope, ui.a_2.v, null, localFunc2, 2);
        HomeViewModel panelViewModel = localPanel.getViewModel();
        // Each pull also requests the panel with true, separate from the translations update
        // above.
        panelViewModel.getPanel(true);
    }

}
