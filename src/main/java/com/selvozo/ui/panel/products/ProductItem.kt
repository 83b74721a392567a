/*
 * Serves as the base for product rows built on the panel product layout. setError puts a row into
 * the unknown state: loader and switch hidden, status text showing "unknown".
 */
package com.selvozo.ui.panel.products

import android.content.Context
import com.selvozo.R
import com.selvozo.common.hide
import com.selvozo.common.show
import com.selvozo.databinding.PanelProductItemBinding
import com.selvozo.ui.controls.ItemBase

open class ProductItem(context: Context) : ItemBase(context) {
    open fun setError(binding: PanelProductItemBinding) {
        binding.productLoader.hide()

        binding.switchButton.hide()
        binding.status.show()
        binding.status.text = translate(R.string.unknown)
    }
}
