/*
 * Builds the list of product items to show for the current panel. invoke fetches the panel on
 * uiProvider.io and passes a Failure through unchanged. On success it runs the paradox or the
 * powerg block given to perVendor. The paradox block picks a lite or hub model from the login type
 * and also adds plugs, while the powerg block always adds a hub. Every helper appends to one
 * shared list and adds nothing when the data or the access flag is missing.
 */
package com.selvozo.domain.product.interactor

import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.ProductModel
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.domain.panel.model.perVendor
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.withContext
import result.Result
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider
import app.panel.usecase.PmsGetPanelUseCase

class GetProductsUseCase(
    private val repository: PmsGetPanelUseCase,
    private val login: Login,
    private val uiProvider: DispatcherProvider
) {
    suspend operator fun invoke(): Result<ApiError, List<ProductModel>> = withContext(uiProvider.io) {
        when (val result = repository.fetchPanel(false)) {
            is Result.Success -> {
                val panel = result.value
                // The helpers are extensions on this list and append in call order, so the hub or
                // lite item comes first, followed by sensors, doors, plugs and evdaVo.
                val products = ArrayList<ProductTypeModel>().apply {
                    panel.perVendor(
                        paradox = {
                            if (login.type.isLite) addLite(panel) else addHub(panel)
                            addTemperatureSensors(panel, it.temperatureSensorCount)
                            addDoors(panel)
                            addPlugs(panel, it.plugIn, it.plugOut)
                            addEvdaVo(panel)
                        },
                        powerg = {
                            addHub(panel = panel)
                            addTemperatureSensors(panel)
                            addDoors(panel)
                            addEvdaVo(panel)
                        }
                    )
                }
                Result.Success(products.map(::ProductModel))
            }
            is Result.Failure -> result
        }
    }

    /**
     * Needs at least one security area, because first() throws NoSuchElementException on an empty
     * list.
     */
    private fun ArrayList<ProductTypeModel>.addLite(panel: PanelModel) {
        add(
            ProductTypeModel.ChubbModel(
                isConnected = panel.isCsReady,
                sectorId = panel.accountId,
                isAreaActivated = panel.isAreaActivated,
                securityArea = panel.securityAreas.first(),
                panelEventLog = panel.eventLogs,
                getEventLog = uiProvider.io,
                getStatusLog = uiProvider.io,
                unBypassZones = uiProvider.io
            )
        )
    }

    /**
     * Takes the same fields as addLite but builds a HubModel, and it likewise requires a non-empty
     * securityAreas.
     */
    private fun ArrayList<ProductTypeModel>.addHub(panel: PanelModel) {
        add(
            ProductTypeModel.HubModel(
                isConnected = panel.isCsReady,
                sectorId = panel.accountId,
                isAreaActivated = panel.isAreaActivated,
                securityArea = panel.securityAreas.first(),
                panelEventLog = panel.eventLogs,
                getEventLog = uiProvider.io,
                getStatusLog = uiProvider.io,
                unBypassZones = uiProvider.io
            )
        )
    }

    private fun ArrayList<ProductTypeModel>.addTemperatureSensors(
        panel: PanelModel,
        temperatureSensorCount: Int? = null
    ) {
        // A non-null sensor list wins even when it is empty, so an empty list adds nothing and the
        // count is never read. Only a null list falls back to the count. Example: list null, count
        // 3 and access granted give one summary item with temperatureCount 3, while a null count
        // becomes 0 and adds nothing. The powerg block passes no count, so it can only add from
        // the list.
        if (panel.temperatureSensors != null) {
            if (panel.temperatureSensors.isNotEmpty() &&
                panel.hasAccessTo.temperatureSensors
            ) add(ProductTypeModel.TemperatureSensor(temperatureSensors = panel.temperatureSensors))
        } else if ((temperatureSensorCount ?: 0) > 0 && panel.hasAccessTo.temperatureSensors) {
            add(
                ProductTypeModel.TemperatureSensor(
                    temperatureCount = temperatureSensorCount,
                    activeTemperatureCount = panel.activeTemperatureCount,
                    averageTemperature = panel.averageTemperature,
                    highestTemperature = panel.highestTemperature
                )
            )
        }
    }

    /**
     * Adds one Plug item carrying both counts only when plugs is above zero and the panel has plug
     * access. The powerg block never calls this.
     */
    private fun ArrayList<ProductTypeModel>.addPlugs(panel: PanelModel, plugs: Int, plugsOn: Int) {
        if (plugs > 0 && panel.hasAccessTo.plugs) {
            add(ProductTypeModel.Plug(plugs, plugsOn))
        }
    }

    private fun ArrayList<ProductTypeModel>.addEvdaVo(panel: PanelModel) {
        if (panel.evdaVo != null && panel.evdaVo.isNotEmpty() &&
            panel.hasAccessTo.evdavo
        ) {
            add(ProductTypeModel.SmartPlug(panel.evdaVo))
        }
    }

    private fun ArrayList<ProductTypeModel>.addDoors(panel: PanelModel) {
        // A non-null door list is used even if it is empty. Otherwise only a positive
        // lockedDoorCount adds a count-only Doors item. Both paths need door access, so without it
        // nothing is added.
        if (panel.doors != null && panel.hasAccessTo.doors) {
            add(ProductTypeModel.Doors(panel.doors))
        } else if (panel.lockedDoorCount > 0 && panel.hasAccessTo.doors) {
            add(ProductTypeModel.Doors(null, panel.lockedDoorCount))
        }
    }
}
