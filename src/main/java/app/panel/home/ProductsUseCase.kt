/*
 * Builds the home screen's product list from the current panel, either as a stream through invoke
 * or once through getProducts. Both paths go through products, which collects product and app
 * types in display order and wraps each one in a ProductModel.
 */
package app.panel.home

import app.panel.usecase.PmsGetPanelUseCase
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.domain.panel.model.PanelCapabilityModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.ProductModel
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.domain.panel.model.VideoStatusModel
import com.selvozo.domain.panel.model.perVendor
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.Result

/**
 * The home screen's products of the current panel, in the order PanelProductsCollector adds them.
 */
class ProductsUseCase(
    private val getPanelUseCase: PmsGetPanelUseCase,
    val login: Login,
) {

    /** Products of every panel the panel flow emits; a failed panel read gives no products. */
    operator fun invoke(): Flow<List<ProductModel>> =
        getPanelUseCase.panelAsFlow().map { it.getOrNull()?.let(::products).orEmpty() }

    /**
     * On success the panel becomes its product list. On failure only the ApiError is carried over
     * into a new Failure.
     */
    suspend fun getProducts(): Result<ApiError, List<ProductModel>> =
        when (val result = getPanelUseCase.fetchPanel(false)) {
            is Result.Success -> Result.Success(products(result.value as PanelModel))
            is Result.Failure -> Result.Failure(result.error)
        }

    /**
     * Types are added in a fixed order and the list keeps that order. Settings is the only entry
     * added unconditionally. Example: for a panel with humidity and no temperatures, locks,
     * camera, video or plugs, the first vendor block gives Humidity, Magnets, People and Settings,
     * then Automations if it qualifies.
     */
    private fun products(panel: PanelModel): List<ProductModel> {
        val products = ArrayList<ProductTypeModel>()
        if (panel.hasTemperatures()) {
            // The first block adds the plain Temperature type and the second block adds the Tc
            // variant.
            panel.perVendor({ products.add(ProductTypeModel.Temperature) }, { products.add(ProductTypeModel.Tc.Temperature) })
        }
        if (panel.hasHumidity) products.add(ProductTypeModel.Humidity)
        // The second block is empty, so Magnets are added only through the first block.
        panel.perVendor({ products.add(ProductTypeModel.Magnets) }, {})
        // The Lock product carries the lock list and whether the user may open lock settings.
        if (panel.locks.isNotEmpty()) products.add(ProductTypeModel.Lock(panel.locks, panel.hasAccessTo.lockSettings))
        panel.perVendor({ products.add(AppTypeModel.People) }, { products.add(AppTypeModel.Tc.People) })
        // Camera and video each need both the panel feature and the user's access right.
        if (panel.hasCamera() && panel.hasAccessTo.photos) products.add(ProductTypeModel.Camera)
        if (panel.video != VideoStatusModel.None && panel.hasAccessTo.cameras) products.add(ProductTypeModel.Video)
        addEvdaVo(products, panel)
        products.add(AppTypeModel.Settings)
        // Automations, as OnboardingDispatchAction kind 1 adds them.
        panel.perVendor({
            // Kotlin's && binds tighter than ||, so either pair qualifies: the scheduled arming
            // capability with the arming automation feature, or the EvdaVo capability with its
            // automation feature.
            if (panel.hasCapability(PanelCapabilityModel.ScheduledArming) && login.hasArmingAutomationFeature() ||
                panel.hasCapability(PanelCapabilityModel.ScheduledEvdaVo) && login.hasEvdaVoAutomationFeature()
            ) products.add(ProductTypeModel.Automations)
        }, {})
        return products.map(::ProductModel)
    }

    companion object {
        /** A null or empty plug list, or no plug access, adds no SmartPlug product. */
        @JvmStatic
        fun addEvdaVo(products: ArrayList<in ProductTypeModel>, panel: PanelModel) {
            val plugs = panel.evdaVo
            // isNullOrEmpty also smart-casts plugs to non-null for the SmartPlug constructor.
            if (!plugs.isNullOrEmpty() && panel.hasAccessTo.evdavo) products.add(ProductTypeModel.SmartPlug(plugs))
        }
    }
}
