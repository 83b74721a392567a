/*
 * Displays one kit in a row, with its name, installation fee and monthly cost.
 */
package com.selvozo.ui.components

import android.content.Context
import android.view.LayoutInflater
import com.selvozo.databinding.ComponentsKitItemBinding
import com.selvozo.models.Kit
import com.selvozo.ui.controls.ItemBase

class KitItem(context: Context, kit: Kit) : ItemBase(context) {
    private val binding =
        ComponentsKitItemBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        binding.apply {
            name.text = kit.name
            installationFee.text = kit.installationFee
            monthlyCost.text = kit.monthlyCost
        }
    }
}
