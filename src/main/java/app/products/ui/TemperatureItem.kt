/*
 * Shows a temperature sensor's reading in a label, finding the sensor in a fresh list by serialNo;
 * otherwise it shows the shared not-available message.
 */
package app.products.ui

import android.content.Context
import app.ui.binding.LoadingItemBinding
import app.settings.temperature.setGone
import app.settings.temperature.setGoneIf
import app.settings.temperature.setVisible
import com.selvozo.domain.panel.model.TemperatureModel
import java.util.Locale
import com.selvozo.R

class TemperatureItem(context: Context) : ProductItem(context) {
    /**
     * Must be set before setStatus, because find compares it with each sensor's serialNo.
     */
    var serialNo: String? = null

    internal lateinit var binding: LoadingItemBinding

    override fun setLoading(loading: Boolean) {
        binding.txtLabel.setGoneIf(!loading)
        binding.progressBar.setGoneIf(loading)
    }

    fun setStatus(result: List<TemperatureModel>) {
        binding.progressBar.setGone()
        binding.txtLabel.setVisible()
        val sensor = result.find { it.serialNo == serialNo }
        // A reading of "-52" is shown as not available
        if (sensor?.temperature != null && sensor.temperature != "-52") {
            // A temperature of "21.5" becomes "21.5 °C"; Locale.ROOT keeps the formatting
            // independent of the device locale.
            binding.txtLabel.text = sensor.temperature.let { String.format(Locale.ROOT, "%s °C", it) }
        } else {
            binding.txtLabel.text = getTranslatedString(R.string.smart_plug_item_get_translated_string)
        }
    }
}
