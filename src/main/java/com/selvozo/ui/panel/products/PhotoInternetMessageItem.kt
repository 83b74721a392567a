package com.selvozo.ui.panel.products

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import com.selvozo.R
import com.selvozo.common.hide
import com.selvozo.databinding.PanelProductItemBinding
import com.selvozo.ui.controls.ItemBase

class PhotoInternetMessageItem(context: Context) : ItemBase(context) {
    init {
        val binding = PanelProductItemBinding.inflate(LayoutInflater.from(context), this, true)

        binding.productLoader.hide()

        binding.text1.text = translate(R.string.pictures_only_when_system_on_ethernet)
        // Turns the pixel dimension into an sp number. For example, 28 px at scaledDensity 2 gives
        // 14. Applying that as sp applies the user's font scale exactly once.
        val textSizeSp = context.resources.getDimension(R.dimen.text_small) / context.resources.displayMetrics.scaledDensity
        binding.text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
    }
}
