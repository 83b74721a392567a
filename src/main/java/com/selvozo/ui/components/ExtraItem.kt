/*
 * Displays one extra in a row, with its name, installation fee, monthly cost and count.
 */
package com.selvozo.ui.components

import android.content.Context
import android.view.LayoutInflater
import com.selvozo.databinding.ComponentsExtraItemBinding
import com.selvozo.models.Extra
import com.selvozo.ui.controls.ItemBase

class ExtraItem(context: Context, extra: Extra) : ItemBase(context) {
    private val binding =
        ComponentsExtraItemBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        binding.apply {
            name.text = extra.name
            installationFee.text = extra.installationFee
            monthlyCost.text = extra.monthlyCost
            // Puts an x after the count, so a count of 3 shows as "3x".
            count.text = String.format("%sx", extra.count)
        }
    }
}
