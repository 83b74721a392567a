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
        // If the parent is not an ArmDialog, the click is ignored.
        b.armedButton.setOnClickListener {
            (parentFragment as? ArmDialog)?.modeSelected(armedCommand)
        }
        b.homeModeButton.setOnClickListener {
            (parentFragment as? ArmDialog)?.modeSelected(homeModeCommand)
        }
    }
}
