/*
 * Runs a keypad screen for entering a panel code. The view model's code length decides how many
 * lights show and when entry is complete. Each digit press appends to the code and refreshes the
 * lights. A full-length code is written into the command from the arguments and passed to the
 * parent fragment's listener. The lightStates array remembers each light's last drawn state, so
 * only lights that change are animated.
 */
package codepanel

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.models.commands.CodeCommand
import com.selvozo.tc.R
import com.selvozo.crow.databinding.LegacyCodePanelFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.utils.android.views.viewBinding
import com.selvozo.common.gone as goneIf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A fragment where the user enters the panel code for a [CodeCommand].
 */
@AndroidEntryPoint
class CodePanelFragment : BaseArmingFragment() {

    companion object {
        /**
         * Milliseconds a light's animation runs before its background is swapped for the fixed on
         * or off drawable.
         */
        private const val ANIMATION_DELAY = 350L
    }

    private val viewModel: CodePanelViewModel by viewModels()
    private val binding: LegacyCodePanelFragmentBinding by viewBinding(LegacyCodePanelFragmentBinding::bind)

    /**
     * Null when the parent fragment is not an ArmDialogListener, in which case a completed code is
     * not delivered anywhere.
     */
    private val commandCallback: ArmDialogListener? by lazy { parentFragment as? ArmDialogListener }

    /**
     * Digits entered so far; emptied by the keyPad button and compared with the code length after
     * every press.
     */
    private var panelCode: String = ""

    // Whether each of the six lights is currently lit.
    private val lightStates = booleanArrayOf(false, false, false, false, false, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each non-null emission wires all the button listeners again, replacing the
                // previous ones.
                viewModel.panelCodeLength.collect {
                    it ?: return@collect // Nothing to do until the length is known.

                    // Lights 5 and 6 are shown only for six-digit codes and hidden for any other
                    // length.
                    binding.light5.goneIf = it != 6
                    binding.light6.goneIf = it != 6

                    initializeCommonButtons()
                }
            }
        }
    }

    private fun initializeCommonButtons() {
        binding.button1.setOnClickListener { addChar("1") }
        binding.button2.setOnClickListener { addChar("2") }
        binding.button3.setOnClickListener { addChar("3") }
        binding.button4.setOnClickListener { addChar("4") }
        binding.button5.setOnClickListener { addChar("5") }
        binding.button6.setOnClickListener { addChar("6") }
        binding.button7.setOnClickListener { addChar("7") }
        binding.button8.setOnClickListener { addChar("8") }
        binding.button9.setOnClickListener { addChar("9") }
        binding.button0.setOnClickListener { addChar("0") }
        binding.keyPad.setOnClickListener {
            // Clearing throws out the whole entry.
            panelCode = ""
            updateLights()

        }
    }

    /**
     * Appends [value] to the entered code. Once the code reaches the panel's code length,
     * the command is handed on with the code set; otherwise the lights are updated.
     *
     * @param value The character to add.
     */
    fun addChar(value: String) {
        panelCode += value
        viewLifecycleOwner.lifecycleScope.launch {
            // panelCodeLength is a StateFlow, so first() returns its current value at once instead
            // of waiting for a new one.
            val maxLength = viewModel.panelCodeLength.first()
            val currentLength = panelCode.length

            // Entry completes only on an exact match: with a length of 4, the fourth press
            // delivers the command, while the first three only refresh the lights.
            if (maxLength == null || currentLength != maxLength) {
                updateLights()
                return@launch
            }

            // The command is read from the fragment arguments under this key and cast to
            // CodeCommand before the code is set on it.
            val command = arguments?.getSerializable("com.selvozo.intent.extra.command") as CodeCommand
            command.panelCode = panelCode
            commandCallback?.deliverCodeResult(command)
        }
    }

    private fun updateLights() {
        binding.run {
            setLight(light1, 0)
            setLight(light2, 1)
            setLight(light3, 2)
            setLight(light4, 3)
            setLight(light5, 4)
            setLight(light6, 5)
        }
    }

    private fun setLight(view: TextView, i: Int) {
        // A light is lit when the code is longer than its index: with the code 123, indices 0 to 2
        // are lit and 3 to 5 are not.
        val lightState: Boolean = panelCode.length > i

        // Lights whose state has not changed return early, so only lights that flip are animated.
        if (lightStates[i] == lightState) {
            return
        }
        lightStates[i] = lightState
        // The current background is started as an animation and, after ANIMATION_DELAY, replaced
        // by the static drawable for the new state.
        val background: AnimationDrawable = view.background as AnimationDrawable
        background.start()

        lifecycleScope.launch {
            delay(ANIMATION_DELAY)

            view.setBackgroundResource(
                if (lightState) {
                    R.drawable.mb_panel_cod_on
                } else {
                    R.drawable.mb_panel_cod_off
                }
            )
        }
    }
}
