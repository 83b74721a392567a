/*
 * Collects a numeric panel code from a ten-button keypad. Once the typed length matches the
 * login's panel code length, it puts the code into the CodeCommand from the fragment arguments and
 * hands that command to the arming flow listener. Digit buttons append to currentCode and the
 * erase button removes the last digit. updateLights then compares each light's position with the
 * code length to animate indicator lights. Create the fragment through newInstance so the command
 * argument exists.
 */
package com.selvozo.legacy.ui.arming

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.selvozo.common.arming.ArmingFlowListener
import app.settings.temperature.setVisible
import com.selvozo.crow.R
import com.selvozo.crow.databinding.LegacyCodePanelFragmentBinding
import com.selvozo.data.commands.CodeCommand
import com.selvozo.extensions.viewBinding
import com.selvozo.services.Login
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CodePanelFragment : Hilt_CodePanelFragment(R.layout.legacy_code_panel_fragment) {

    @Inject lateinit var login: Login

    private val binding: LegacyCodePanelFragmentBinding by viewBinding(LegacyCodePanelFragmentBinding::bind)

    /**
     * The parent fragment is tried first, then the activity; being lazy, the lookup runs once, on
     * first use.
     */
    private val listener: ArmingFlowListener? by lazy {
        parentFragment as ArmingFlowListener? ?: activity as ArmingFlowListener?
    }

    /**
     * Digits typed so far, in order.
     */
    private var currentCode = ""
    /**
     * Last lit state of each of the six lights, so a light animates only when its state flips.
     */
    private val states = BooleanArray(6)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // turn on the extra code lights if this is a 6 digit code
        val panelCodeLength = login.panelCodeLength
        // Lights 5 and 6 show only for six-digit codes; otherwise the four remaining lights cover
        // the code.
        binding.light5.setVisible(panelCodeLength == 6)
        binding.light6.setVisible(panelCodeLength == 6)

        InstrumentationCallbacks.setOnClickListenerCalled(binding.button1) { addChar("1") }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.button2) { addChar("2") }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.button3) { addChar("3") }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.button4) { addChar("4") }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.button5) { addChar("5") }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.button6) { addChar("6") }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.button7) { addChar("7") }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.button8) { addChar("8") }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.button9) { addChar("9") }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.button0) { addChar("0") }
        InstrumentationCallbacks.setOnClickListenerCalled(binding.eraseButton) {
            // Erasing with nothing typed leaves the code empty but still refreshes the lights.
            if (currentCode.isNotEmpty()) {
                currentCode = currentCode.dropLast(1)
            }
            updateLights()
        }
    }

    private fun addChar(add: String) {
        currentCode += add
        // With a length of 4, the fourth digit sends the command instead of updating lights, so
        // the fourth light is not animated on.
        if (currentCode.length == login.panelCodeLength) {
            (arguments?.getSerializable(EXTRA_COMMAND) as CodeCommand).let {
                // The command read back from the arguments receives the full code before it is
                // run.
                it.panelCode = currentCode
                listener?.runCommand(it)
            }
        } else {
            updateLights()
        }
    }

    private fun updateLights() {
        binding.light1.setEnabled(0)
        binding.light2.setEnabled(1)
        binding.light3.setEnabled(2)
        binding.light4.setEnabled(3)
        binding.light5.setEnabled(4)
        binding.light6.setEnabled(5)
    }

    // Plays the light's transition and, once it has run, swaps in the drawable for the reverse transition.
    private fun View.setEnabled(idx: Int) {
        // Position idx is lit when more than idx digits are typed; with "12", indices 0 and 1 are
        // lit and 2 to 5 are not.
        val newState = currentCode.length > idx
        if (states[idx] == newState) return
        states[idx] = newState
        (background as AnimationDrawable).start()
        lifecycleScope.launch {
            // After 350 ms the background becomes the drawable for the opposite transition, ready
            // for the next flip.
            delay(350)
            setBackgroundResource(
                if (newState) R.drawable.legacy_green_to_grey else R.drawable.legacy_grey_to_green
            )
        }
    }

    companion object {
        /**
         * Key under which newInstance stores the command and addChar reads it back.
         */
        private const val EXTRA_COMMAND = "com.selvozo.intent.extra.command"

        fun newInstance(codeCommand: CodeCommand): CodePanelFragment {
            val fragment = CodePanelFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_COMMAND, codeCommand)
            fragment.arguments = bundle
            return fragment
        }
    }

}
