package app.home

import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.PanelStatusModel

/**
 * What PropertyPresentationMapper shows of a property: the panel, its last known status, the arm
 * state the user last asked for ([panelChangeTrigger], Unknown when none) and whether the
 * property's details are expanded.
 */
data class PropertyPanelDataModel(
    val panel: PanelModel,
    val panelStatus: PanelStatusModel,
    val panelChangeTrigger: PanelArmStatusModel,
    val expanded: Boolean,
)
