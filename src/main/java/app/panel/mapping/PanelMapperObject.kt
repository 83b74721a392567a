/*
 * Groups the panel mapping extension functions behind one object, for callers that write
 * PanelMapper.toX(value) instead of value.toX(). Each method only forwards to the extension of the
 * same name, so behaviour and failures are those of the extensions.
 */
package app.panel.mapping

import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.models.AppUser
import com.selvozo.models.ArmStatus
import com.selvozo.models.InstallationStatus
import com.selvozo.models.PanelDto
import com.selvozo.models.PanelStatusDto

/**
 * The mappings of PanelMapper.kt under one name, for the callers that write PanelMapper.toX(value).
 */
object PanelMapper {
    fun toPanelModel(dto: PanelDto) = dto.toPanelModel()

    fun toPanelStatusModel(dto: PanelStatusDto) = dto.toPanelStatusModel()

    fun toAppUserModels(users: List<AppUser>) = users.toAppUserModels()

    fun toProductTypeDto(model: ProductTypeModel) = model.toProductTypeDto()

    /**
     * toArmStatus and toPanelArmStatusModel convert in opposite directions between the domain arm
     * status and ArmStatus.
     */
    fun toArmStatus(model: PanelArmStatusModel) = model.toArmStatus()

    fun toPanelArmStatusModel(status: ArmStatus) = status.toPanelArmStatusModel()

    fun toInstallationStatusModel(status: InstallationStatus) = status.toInstallationStatusModel()
}
