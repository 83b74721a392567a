package codepanel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selvozo.models.commands.ArmCommand
import androidx.databinding.DataBindingUtil
import databinding.ModeButtonsBinding
import com.selvozo.R
import app.widget.ArmingEventListener
import com.selvozo.models.arming.ArmingEvent

/**
 * Offers away and home arming. Each button sends an ARMED command to the parent dialog.
 */
class ArmOptionsFragment : Fragment() {
    /**
     * lazy builds each command once per fragment instance, on first click.
     */
    private val armedCommand by lazy {
        ArmCommand.ArmFully()
    }

    private val homeModeCommand by lazy {
        ArmCommand.ArmPartial()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.mode_buttons, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val b = DataBindingUtil.bind<ModeButtonsBinding>(view)!!
        // The parent ArmDialog takes the command; a host that arms on an event (the widget dialog) gets it.
        b.armedButton.setOnClickListener {
            (parentFragment as? ArmDialog)?.modeSelected(armedCommand)
            armingEventListener()?.onArmingEvent(ArmingEvent.Arm)
        }
        b.homeModeButton.setOnClickListener {
            (parentFragment as? ArmDialog)?.modeSelected(homeModeCommand)
            armingEventListener()?.onArmingEvent(ArmingEvent.ArmPartial)
        }
    }

    /**
     * The host that arms on a chosen mode (the widget's arm dialog): the parent fragment when it is
     * one, else the activity; null in the home's arm dialog, which takes the command instead.
     */
    private fun armingEventListener(): ArmingEventListener? =
        parentFragment as? ArmingEventListener ?: activity as? ArmingEventListener
}
