/*
 * Shows one smart plug as a panel row with a label, a status text, an on/off switch and a loader.
 * Toggling the switch launches a coroutine that shows the loader, asks PanelService to turn the
 * plug on or off and passes the outcome to gotResult, which sets the switch, status and
 * accessibility text. setStatus separately applies a batch reading in which the plug is found by
 * its id.
 */
package com.selvozo.ui.panel.products

import android.content.Context
import android.view.LayoutInflater
import com.selvozo.R
import com.selvozo.common.hide
import app.settings.temperature.setVisible
import com.selvozo.common.show
import com.selvozo.databinding.PanelProductItemBinding
import com.selvozo.extensions.handleError
import com.selvozo.models.Result
import com.selvozo.models.Smartplug
import com.selvozo.models.Evdavo
import com.selvozo.services.PanelService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SmartplugItem(context: Context, plug: Smartplug) : ProductItem(context) {
    @Inject
    lateinit var panelService: PanelService
    internal var binding: PanelProductItemBinding

    private val plugId = plug.id ?: ""

    /**
     * The Main dispatcher keeps the binding updates in gotResult on the UI thread after the
     * service call returns.
     */
    private val viewScope = CoroutineScope(Dispatchers.Main)

    init {
        binding = PanelProductItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.text1.text = plug.label
        binding.switchButton.setOnStateChangeListener {
            viewScope.launch {
                setLoading(true)
                // `it` is the new switch state; gotResult receives the state before the toggle
                if (!it) {
                    gotResult(true, panelService.turnOff(plugId))
                } else {
                    gotResult(false, panelService.turnOn(plugId))
                }
            }
        }
    }

    fun setStatus(result: Evdavo) {
        binding.apply {
            productLoader.hide()
            when {
                result.hasError -> {
                    status.show()
                    status.text = translate(R.string.unknown)
                }
                // This branch is taken only when the plug is in the reading and reports on or off;
                // any other case, including a missing plug, falls to the else branch.
                result.firstOrNull { it.id == plugId }?.let { it.isOn || it.isOff } == true -> {
                    // first cannot fail here, because the condition above already found a matching
                    // plug.
                    val smartplug = result.first { it.id == plugId }

                    switchButton.show()
                    switchButton.setState(smartplug.isOn)
                    // The description names the action a tap would perform, so it is the opposite
                    // of the shown state.
                    switchButton.contentDescription =
                        if (smartplug.isOff) translate(R.string.turn_on) else translate(R.string.turn_off)

                    status.show()
                    status.text = if (smartplug.isOff) translate(R.string.off) else translate(R.string.on)
                }
                else -> {
                    switchButton.hide()

                    status.show()
                    status.text = if (result.firstOrNull { it.id == plugId }?.isUnreachable == true)
                        translate(R.string.unreachable) else translate(R.string.unknown)
                }
            }
        }
    }

    /**
     * On error the switch goes back to previousState and the texts describe that state. On success
     * they describe the flipped state: for example, previousState true after a successful turnOff
     * gives status off and description turn on.
     */
    private fun gotResult(previousState: Boolean, result: Result) {
        binding.apply {
            switchButton.show()
            productLoader.hide()
            when {
                result.hasError -> {
                    context.handleError(result, translationService)
                    switchButton.setState(previousState)
                    switchButton.contentDescription =
                        if (previousState) translate(R.string.turn_off) else translate(R.string.turn_on)
                    status.show()
                    status.text = if (previousState) translate(R.string.on) else translate(R.string.off)
                }
                else -> {
                    status.show()
                    status.text = if (previousState) translate(R.string.off) else translate(R.string.on)
                    switchButton.contentDescription =
                        if (previousState) translate(R.string.turn_on) else translate(R.string.turn_off)
                }
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        with(binding) {
            switchButton.setVisible(!loading)
            status.setVisible(!loading)
            productLoader.setVisible(loading)
        }
    }
}
