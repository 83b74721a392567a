/*
 * Shows one temperature sensor as a panel row whose switch stays hidden. setStatus fills the
 * status from a Temperatures reading matched by serial number, and setLoading swaps the status
 * text and the loader.
 */
package com.selvozo.ui.panel.products

import android.content.Context
import android.view.LayoutInflater
import com.selvozo.R
import com.selvozo.common.hide
import app.settings.temperature.setVisible
import com.selvozo.common.show
import com.selvozo.databinding.PanelProductItemBinding
import com.selvozo.models.Temperature
import com.selvozo.models.Temperatures

class TemperatureItem(context: Context, temperature: Temperature) : ProductItem(context) {
    private var serialNo = ""
    internal var binding: PanelProductItemBinding

    init {
        binding = PanelProductItemBinding.inflate(LayoutInflater.from(context), this, true)
        serialNo = temperature.serialNo ?: ""
        binding.switchButton.hide()
        binding.text1.text = temperature.label
    }

    fun setStatus(result: Temperatures) {
        binding.apply {
            productLoader.hide()
            status.show()
            if (result.hasError) {
                status.text = translate(R.string.unknown)
            } else {
                // A sensor missing from the reading gives null, which shows the same unknown text
                // as an error.
                val temperature = result.firstOrNull { it.serialNo == serialNo }?.temperature
                // "-52" is treated as no reading
                if (temperature == null || temperature == "-52") {
                    status.text = translate(R.string.unknown)
                } else {
                    // For example, a reading of 21.5 shows as 21.5 °C.
                    status.text = "%s °C".format(temperature)
                }
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        with(binding) {
            // The switch is not touched here, so it stays hidden after loading ends.
            status.setVisible(!loading)
            productLoader.setVisible(loading)
        }
    }
}
