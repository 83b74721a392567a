package domain.planned.interactor

import app.datetime.LocalDateFormatter
import app.panel.usecase.PmsGetPanelUseCase
import com.selvozo.models.Login
import kotlinx.coroutines.CoroutineDispatcher

/**
 * PlannedInstallationDependencies
 *
 * Defines planned installation dependencies
 *
 * @property panelRepository fetches the panel
 * @property dataSource retrieves the property contacts
 * @property formatter formats the booked dates
 * @property login provides the available features
 * @property dispatcher context the work runs in
 */
class PlannedInstallationDependencies(
    val panelRepository: PmsGetPanelUseCase,
    val dataSource: PlannedInstallationDataSource,
    val formatter: LocalDateFormatter,
    val login: Login,
    val dispatcher: CoroutineDispatcher,
)
