/*
 * Provides the shared error presentation for product rows: setError hides the progress bar and
 * slider and shows a translated message in the label; subclasses such as LockItem call it.
 */
package app.products.ui

import android.content.Context
import app.ui.binding.LoadingItemBinding
import app.ui.common.TranslatedLayout
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.R

open class ProductItem(context: Context) : TranslatedLayout(context) {
    open fun setError(binding: LoadingItemBinding) {
        binding.progressBar.setGone()
        binding.slider.setGone()
        binding.txtLabel.setVisible()
        binding.txtLabel.text = getTranslatedString(R.string.smart_plug_item_get_translated_string)
    }
}
