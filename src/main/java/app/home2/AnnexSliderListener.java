package app.home2;

import app.handlers.ResultHandler;

import androidx.lifecycle.L_2;

import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.models.commands.AnnexCommand;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;

import f2.T_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Follows the main arm slider's pattern but has no partial-arm case.
 */
public final class AnnexSliderListener implements Slider.OnStateChangeListener {
    public final ActivePanelFragment fragment;
    public final Slider slider;

    public AnnexSliderListener(ActivePanelFragment activePanelFragment, Slider slider) {
        this.fragment = activePanelFragment;
        this.slider = slider;
    }

    @Override
    public final void onStateChanged(boolean onOff) {

        KProperty[] properties = ActivePanelFragment.delegatedProperties;
        Slider localSlider = this.slider;
        Intrinsics.checkNotNull(localSlider);

        ActivePanelFragment localFragment = this.fragment;

        // Turning the slider off always disarms the annex.
        if (onOff == false) {
            AnnexCommand.DisarmAnnex localDisarm = new AnnexCommand.DisarmAnnex(null, null, 3, null);
            ActivePanelFragment.ArmCommandRunner runner = localFragment.new ArmCommandRunner(localSlider, localDisarm);
            localFragment.armCommandRunner = runner;
            return;
        }

        // Quick arm applies only when supported and enabled. Otherwise, including a null status,
        // ArmAnnex goes through a runner.
        PanelModel panelModel = (PanelModel) localFragment.getViewModel().panelStatusLiveData.d();
        if (panelModel != null) {
            boolean canBrameNia = panelModel.getCanBrameNia();
            if (canBrameNia) {
                boolean brameNia = panelModel.isBrameNiaEnabled();
                if (brameNia) {
                    // Case 2 -> quick arm

                    AnnexCommand.ArmAnnex localArmFully = new AnnexCommand.ArmAnnex(null, null, 3, null);
                    L_2 liveData = localFragment.getViewModel().sendCommand(localArmFully);
                    T_2 viewLifecycleOwner = localFragment.C();
                    ResultHandler localHandler = new ResultHandler(1, localFragment, localArmFully);
                    ActivePanelFragment.LiveDataObserver localObserver = new ActivePanelFragment.LiveDataObserver(localHandler);

                    liveData.e(viewLifecycleOwner, localObserver);
                    // The message is shown immediately, not after the result.
                    localFragment.showMessage(2132017314);
                    return;
                }
            }
        }

        // Case 3 -> arm annex
        AnnexCommand.ArmAnnex localArmAnnex = new AnnexCommand.ArmAnnex(null, null, 3, null);
        ActivePanelFragment.ArmCommandRunner localAnnex = localFragment.new ArmCommandRunner(localSlider, localArmAnnex);
        localFragment.armCommandRunner = localAnnex;
    }



}
