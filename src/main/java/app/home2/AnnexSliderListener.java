/*
 * Turns a slider toggle on the active panel screen into an annex arm or disarm command. Switching
 * off always disarms through a RunArmCommand handed to the fragment. Switching on reads the
 * current panel from the activity-scoped HomeViewModel. When quick arming is both allowed and
 * enabled, the arm command is sent directly and its result observed; otherwise it also goes
 * through a RunArmCommand.
 */
package app.home2;

import app.handlers.ResultHandler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import addcontact.FunctionObserver;
import app.home.update.HomeViewModel;

import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.models.commands.AnnexCommand;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;

import kotlin.jvm.internal.Intrinsics;
import com.selvozo.R;

public final class AnnexSliderListener implements Slider.OnStateChangeListener {
    public final ActivePanelFragment fragment;
    public final Slider slider;

    public AnnexSliderListener(ActivePanelFragment activePanelFragment, Slider slider) {
        this.fragment = activePanelFragment;
        this.slider = slider;
    }

    @Override
    public final void onStateChanged(boolean onOff) {
        Slider localSlider = this.slider;
        // Throws a null pointer error before any branch if the listener was built without a
        // slider.
        Intrinsics.checkNotNull(localSlider);

        ActivePanelFragment localFragment = this.fragment;

        if (onOff == false) {
            AnnexCommand.DisarmAnnex localDisarm = new AnnexCommand.DisarmAnnex();
            ActivePanelFragment.RunArmCommand runner = localFragment.new RunArmCommand(localSlider, localDisarm);
            localFragment.setRunArmCommand(runner);
            return;
        }

        // getValue() gives only the last emitted panel; a null value, as before the first load,
        // falls through to the plain arm path below.
        PanelModel panelModel = new ViewModelProvider(localFragment.requireActivity()).get(HomeViewModel.class).getGetPanelLiveData().getValue();
        if (panelModel != null) {
            boolean canBrameNia = panelModel.getCanBrameNia();
            // Both flags must be true for the quick path; for example, canBrameNia true with
            // isBrameNiaEnabled false still ends at the RunArmCommand below.
            if (canBrameNia) {
                boolean brameNia = panelModel.isBrameNiaEnabled();
                if (brameNia) {
                    // Case 2 -> quick arm

                    AnnexCommand.ArmAnnex localArmFully = new AnnexCommand.ArmAnnex();
                    LiveData liveData = new ViewModelProvider(localFragment.requireActivity()).get(HomeViewModel.class).sendCommand(localArmFully);
                    LifecycleOwner viewLifecycleOwner = localFragment.getViewLifecycleOwner();
                    ResultHandler localHandler = new ResultHandler(1, localFragment, localArmFully);
                    FunctionObserver localObserver = new FunctionObserver(localHandler);

                    // Observing against the view lifecycle stops delivery of the result once the
                    // fragment's view is destroyed.
                    liveData.observe(viewLifecycleOwner, localObserver);
                    // The status text is shown as soon as the command is sent, before any result
                    // arrives.
                    localFragment.showStatusText(R.string.annex_slider_listener_show_message);
                    return;
                }
            }
        }

        // Case 3 -> arm annex
        AnnexCommand.ArmAnnex localArmAnnex = new AnnexCommand.ArmAnnex();
        ActivePanelFragment.RunArmCommand localAnnex = localFragment.new RunArmCommand(localSlider, localArmAnnex);
        localFragment.setRunArmCommand(localAnnex);
    }



}
