/*
 * Serves two unrelated callbacks through two untyped fields whose meaning depends on which
 * interface is used. As a slider listener, first must be the ActivePanelFragment and second its
 * Slider, and a toggle becomes a disarm, partial arm, quick arm or full arm. As a refresh
 * listener, first must be a DeviceListBindingBase and second the PanelListActivity, and a pull
 * reloads the panel list. Building it with the other pairing makes the casts throw
 * ClassCastException.
 */
package app.home2;

import app.handlers.ResultHandler;
import app.panels.GetPanelListSuspend;
import app.panels.PanelSelectionViewModel;
import app.ui.binding.DeviceListBindingBase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import addcontact.FunctionObserver;
import app.home.update.HomeViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.models.commands.ArmCommand;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;
import com.selvozo.tc.ui.panels.PanelListActivity;

import kotlin.jvm.internal.Intrinsics;
import com.selvozo.R;

public final class PanelArmSliderListener implements Slider.OnStateChangeListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the fragment for slider use and the binding for refresh use; see the casts in each
     * callback.
     */
    public final Object first;
    public final Object second;

    public PanelArmSliderListener(Object target, Object source) {
        this.first = target;
        this.second = source;
    }

    @Override
    public void onStateChanged(boolean onoff) {
        Slider slider = (Slider) this.second;
        Intrinsics.checkNotNull(slider);
        ActivePanelFragment fragment = (ActivePanelFragment) this.first;

        // Turning the slider off always sends a plain disarm, whatever the panel allows.
        if (onoff == false) {
            ActivePanelFragment.RunArmCommand disarm = fragment.new RunArmCommand(slider, new ArmCommand.Disarm());
            fragment.setRunArmCommand(disarm);
            return;
        }

        PanelModel panelModel = new ViewModelProvider(fragment.requireActivity()).get(HomeViewModel.class).getGetPanelLiveData().getValue();
        if (panelModel != null) {
            boolean canPartialArm = panelModel.getCanPartialArm();
            // Partial arming is checked first and takes precedence: a panel with canPartialArm
            // true and quick arm enabled still takes this path.
            if (canPartialArm) {
                // Case 1 -> partial arm
                ActivePanelFragment.RunArmCommand partialArm = fragment.new RunArmCommand(slider, null);
                fragment.setRunArmCommand(partialArm);
                return;
            }
        }

        // Reads the current value again from the same activity-scoped view model; a null value, as
        // before the panel has loaded, goes to full arm.
        panelModel = new ViewModelProvider(fragment.requireActivity()).get(HomeViewModel.class).getGetPanelLiveData().getValue();
        if (panelModel != null) {
            boolean canBrameNia = panelModel.getCanBrameNia();
            if (canBrameNia) {
                boolean brameNia = panelModel.isBrameNiaEnabled();
                if (brameNia) {
                    // Case 2 -> quick arm

                    ArmCommand.ArmFully localArmFully = new ArmCommand.ArmFully();
                    // Quick arm sends the command directly instead of through a runner, and
                    // observes the result against getViewLifecycleOwner().
                    LiveData liveData = new ViewModelProvider(fragment.requireActivity()).get(HomeViewModel.class).sendCommand(localArmFully);
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    ResultHandler localHandler = new ResultHandler(1, fragment, localArmFully);
                    FunctionObserver localObserver = new FunctionObserver(localHandler);

                    liveData.observe(viewLifecycleOwner, localObserver);
                    // The status text appears as soon as the command is sent, before any result
                    // arrives.
                    fragment.showStatusText(R.string.annex_slider_listener_show_message);
                    return;
                }
            }

        }

        // Case 3 -> full arm
        ArmCommand.ArmFully localArmFully = new ArmCommand.ArmFully();
        // Reached when no panel is loaded, when neither flag allows another path, or when quick
        // arm is allowed but not enabled.
        ActivePanelFragment.RunArmCommand armFully = fragment.new RunArmCommand(slider, localArmFully);
        fragment.setRunArmCommand(armFully);
    }



    @Override
    public void onRefresh() {

        DeviceListBindingBase binding = (DeviceListBindingBase) this.first;
        SwipeRefreshLayout refresh = binding.refreshLayout;
        // Clears the spinner immediately; the list reload below runs without it.
        refresh.setRefreshing(false);

        PanelListActivity activity = (PanelListActivity) this.second;
        PanelSelectionViewModel viewModel = activity.getViewModel();
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        GetPanelListSuspend localCb = new GetPanelListSuspend(viewModel, null);
        // Starts GetPanelListSuspend in the view model's scope with an empty extra context and
        // default start, so it is scheduled at once and cancelled along with the view model.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, localCb);
        return;
    }

}
