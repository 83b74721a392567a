/*
 * Describes one row of the account list, built from the enums' string, drawable and color
 * resources. The click listener and the trailing OptionAction decide how the row responds, and it
 * defaults to an arrow.
 */
package com.selvozo.crow.view.model.account

import android.view.View
import android.widget.CompoundButton
import com.selvozo.sectoralarm.R

data class AccountItemModel(
    val label: Label,
    val description: Description? = null,
    val icon: Icon? = null,
    val iconTint: IconTint = IconTint.TRANSPARENT,
    val option: View.OnClickListener = View.OnClickListener { },
    private val onChecked : CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ -> },
    val action: OptionAction = OptionAction.Arrow,
    override val layoutId: Int = ACCOUNT_ITEM_UI
) : BaseAccountOptionModel {

    companion object {
        /**
         * Public, unlike the other row models' layout constants, so other code can refer to this
         * layout.
         */
        val ACCOUNT_ITEM_UI = R.layout.account_item_view
    }
}
