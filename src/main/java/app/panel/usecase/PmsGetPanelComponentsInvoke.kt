/*
 * Calls submitRequest on the wrapped repository, which the getter casts to ArmingRepository on
 * each access.
 */
package app.panel.usecase

import panel.repository.ArmingRepository
import repository.FloorTemperatureRepository

class PmsGetPanelComponentsInvoke(private val useCase: FloorTemperatureRepository) {
    private val repository: ArmingRepository get() = useCase.repository as ArmingRepository
    suspend operator fun invoke() = repository.submitRequest()
}
