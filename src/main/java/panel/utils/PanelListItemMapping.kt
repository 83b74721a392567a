package panel.utils

import app.panel.mapping.PanelMapper
import com.selvozo.domain.panel.model.AccessGroupModel
import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.models.PanelListItemDto

/**
 * Maps a list of [PanelListItemDto] to a list of [PanelListItemModel].
 */
fun List<PanelListItemDto>.toPanelListItems(): ArrayList<PanelListItemModel> =
    map { panelListItemDto ->
        PanelListItemModel(
            id = panelListItemDto.panelId.orEmpty(),
            displayName = panelListItemDto.displayName.orEmpty(),
            accessGroup = AccessGroupModel.valueOf(
                panelListItemDto.accessGroup.name,
            ),
            status = PanelMapper.toPanelArmStatusModel(
                panelListItemDto.status,
            ),
            installationStatus = PanelMapper.toInstallationStatusModel(
                panelListItemDto.installationStatus,
            ),
            isDefaultPanel = panelListItemDto.isDefaultPanel,
        )
    } as ArrayList<PanelListItemModel>
