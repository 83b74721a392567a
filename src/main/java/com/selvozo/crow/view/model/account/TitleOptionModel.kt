/*
 * Section heading row. Unlike the other row models it is not a data class, so equality is by
 * identity.
 */
package com.selvozo.crow.view.model.account

import com.selvozo.sectoralarm.R

class TitleOptionModel(
    val title: Title,
    override val layoutId: Int = TITLE_ITEM_UI
) : BaseAccountOptionModel {

    companion object {
        private val TITLE_ITEM_UI = R.layout.title_item_view
    }
}
