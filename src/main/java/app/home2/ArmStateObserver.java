/*
 * Receives a PanelResult for an arm command sent from the active panel screen. On an error result
 * it puts the saved text back into the status line and sets the runner's slider to the opposite
 * side before the shared handling. Every result then goes to the fragment's handlePanelResult
 * together with the command. Afterwards, k is called on the stored liveData field with the
 * fragment's C().
 */
package app.home2;

import androidx.lifecycle.P_2;

import app.home.update.PanelResult;

import com.selvozo.models.commands.CodeCommand;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ArmStateObserver implements Function1 {
    public final ActivePanelFragment fragment;
    public final ActivePanelFragment.ArmCommandRunner runner;
    public final CharSequence text;
    public final CodeCommand command;
    public final P_2 liveData;

    public ArmStateObserver(ActivePanelFragment fragment, CharSequence text, ActivePanelFragment.ArmCommandRunner runner, CodeCommand command, P_2 returnObserver) {
        this.fragment = fragment;
        this.text = text;
        this.runner = runner;
        this.command = command;
        this.liveData = returnObserver;
    }

    @Override
    public final Object invoke(Object status) {

        // The cast runs before the error check, so any argument that is not a PanelResult throws
        // ClassCastException here.
        PanelResult armStatus = (PanelResult) status;

         if (status instanceof PanelResult.Error) {
            KProperty[] properties = ActivePanelFragment.delegatedProperties;
            final CharSequence text = this.text;
            this.fragment.getBinding().statusText.setText(text);
            Slider slider = this.runner.slider;
            boolean on = slider.isOn;
            Slider slider1 = (Slider) slider;
            // Sets the opposite of the current isOn value; for example, a slider reading on is
            // switched off.
            slider1.setState(!on);
            this.fragment.getBinding().statusIndicator.b();
        }

        Intrinsics.checkNotNull(status);
        KProperty[] props = ActivePanelFragment.delegatedProperties;
        // Runs for error results as well, after the restore above.
        this.fragment.handlePanelResult(armStatus, this.command);
        this.liveData.k(this.fragment.C());
        return Unit.INSTANCE;
    }

}
