/*
 * Annex card state: arm state, optional panel time, and load status.
 */
package com.selvozo.crow.home.allefen.annex.model

import app.datetime.PanelTime

data class LiveAppAnnexUiModel(
    val annexArmState: AnnexArmState,
    val annexTime: PanelTime?,
    val dataStatus: AnnexDataStatus,
)
