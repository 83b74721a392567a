/*
 * Builds a panel row that shows only a translated message in its label, with the loader hidden and
 * no status or switch handling.
 */
package com.selvozo.ui.panel.products

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import com.selvozo.R
import com.selvozo.common.hide
import com.selvozo.databinding.PanelProductItemBinding
import com.selvozo.ui.controls.ItemBase

class TemperatureInternetMessageItem(context: Context) : ItemBase(context) {
    init {
        val binding = PanelProductItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.productLoader.hide()
        binding.text1.text = translate(R.string.no_temp_when_offline)
        // getDimension returns pixels, so dividing by scaledDensity converts it back to sp; for
        // example, 24 px at scaledDensity 2 gives 12 sp.
        binding.text1.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            context.resources.getDimension(R.dimen.text_small) / context.resources.displayMetrics.scaledDensity
        )
    }
}
