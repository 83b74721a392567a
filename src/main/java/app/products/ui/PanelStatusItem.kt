/*
 * Shows the panel's status row; setStatus shows or hides the txtMin view depending on whether an
 * online panel is fully armed.
 */
package app.products.ui

import android.content.Context
import app.ui.binding.LoadingItemBinding
import app.ui.common.TranslatedLayout
import app.settings.temperature.setGone
import app.settings.temperature.setGoneIf
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.PanelStatusModel

class PanelStatusItem(context: Context) : TranslatedLayout(context) {
    /**
     * Must be assigned by the caller before setLoading or setStatus, otherwise access throws.
     */
    lateinit var binding: LoadingItemBinding
    private var armed: Boolean = false
    var plugId: String? = null

    override fun setLoading(loading: Boolean) {
        binding.progressBar.setGoneIf(loading)
        binding.txtMin.setGoneIf(!loading)
        binding.txtLabel.setGoneIf(!loading)
    }

    fun setStatus(status: PanelStatusModel) {
        if (status.isOnline) {
            // Only ArmedTotal counts as armed; any other alarm status leaves txtMin visible.
            armed = status.alarmStatus == PanelArmStatusModel.ArmedTotal
            binding.txtMin.setGoneIf(armed)
        } else {
            binding.txtMin.setGone()
        }
    }
}
