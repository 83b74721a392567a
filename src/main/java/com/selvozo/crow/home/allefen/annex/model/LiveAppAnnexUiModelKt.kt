/*
 * Maps panel arm status into the annex's three states, and maps each state to its drawable icon
 * and status string resource.
 */
package com.selvozo.crow.home.allefen.annex.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.PanelArmStatusModel

/**
 * Disarmed takes the active lock icon, and Unknown takes the error variant.
 */
@get:DrawableRes
internal val AnnexArmState.drawableIcon
    get() = when (this) {
        AnnexArmState.Disarmed -> R.drawable.icn_lock_closed_best_app_active
        AnnexArmState.Armed -> R.drawable.icn_lock_closed_best_app
        AnnexArmState.Unknown -> R.drawable.icn_lock_closed_best_app_error
    }

@get:StringRes
val AnnexArmState.stringIdForAnnex: Int
    get() = when (this) {
        AnnexArmState.Unknown -> R.string.fragment_result_handler
        AnnexArmState.Disarmed -> R.string.home_annex_card_status_disarmed
        AnnexArmState.Armed -> R.string.home_annex_card_status_armed
    }

/**
 * Partial and total arming both collapse to Armed, so AnnexArmState cannot tell them apart.
 */
fun PanelArmStatusModel.toAnnexUiModel(): AnnexArmState {
    return when (this) {
        PanelArmStatusModel.Unknown -> AnnexArmState.Unknown

        PanelArmStatusModel.Disarmed -> AnnexArmState.Disarmed

        PanelArmStatusModel.ArmedPartial,
        PanelArmStatusModel.ArmedTotal,
        -> AnnexArmState.Armed
    }
}
