/*
 * Reads the stored settings for one product type and turns the returned DTO into a domain
 * GalraVelModel. The incoming model is converted to its DTO form only to key the store lookup. The
 * product type in the stored DTO is then mapped back case by case. Lock and SmartPlug carry nested
 * lists that are converted by mapping extensions, and AppType values become AppTypeModel values.
 * Mode is copied straight through, and the DTO's enabled flag becomes isEnabled.
 */
package app.galravel

import app.liveapp3.SettingsStore
import app.panel.mapping.toLockModels
import app.panel.mapping.toSmartPlugModels
import app.panel.mapping.toProductTypeDto
import com.selvozo.data.preferences.dto.GalraVelDto
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.domain.preferences.model.GalraVelModel
import com.selvozo.models.product.AppType
import com.selvozo.models.product.ProductTypeDto

class GalraVelMapper(
    private val repository: SettingsStore,
) {

    /**
     * Makes one store read per call. The returned product type comes from the stored DTO, not from
     * the argument, so the two may differ if the store returns another type.
     */
    fun toGalraVelModel(productType: ProductTypeModel): GalraVelModel {
        val galraVelDto: GalraVelDto =
            repository.getSettings(productType = productType.toProductTypeDto())

        // The when has no else branch, so as an expression it must cover every case of the DTO's
        // product type. Any new subtype needs its own branch here, or this stops compiling.
        return GalraVelModel(
            productType = when (val dtoProductType = galraVelDto.productType) {
                ProductTypeDto.Automations -> {
                    ProductTypeModel.Automations
                }
                ProductTypeDto.Camera -> {
                    ProductTypeModel.Camera
                }
                ProductTypeDto.Humidity -> {
                    ProductTypeModel.Humidity
                }

                ProductTypeDto.LiveAppAnnex -> {
                    ProductTypeModel.LiveAppAnnex
                }

                is ProductTypeDto.Lock -> {
                    // Lock is a data-carrying subtype, matched with is, and its locks list and
                    // admin flag are carried over into the model.
                    ProductTypeModel.Lock(
                        locks = dtoProductType.locks.toLockModels(),
                        hasAdminRights = dtoProductType.hasAdminRights
                    )
                }

                ProductTypeDto.Magnets -> {
                    ProductTypeModel.Magnets
                }

                is ProductTypeDto.SmartPlug -> {
                    // The evdavo list is converted element-wise by toSmartPlugModels. Nothing else
                    // is taken from the SmartPlug DTO.
                    ProductTypeModel.SmartPlug(
                        evdavo = dtoProductType.evdavo.toSmartPlugModels()
                    )
                }

                ProductTypeDto.Temperature -> {
                    ProductTypeModel.Temperature
                }

                ProductTypeDto.Video -> {
                    ProductTypeModel.Video
                }

                // The legacy temperature DTO maps to Tc.Temperature, which is kept apart from the
                // plain Temperature mapped above.
                ProductTypeDto.LegacyProduct.Temperature -> {
                    ProductTypeModel.Tc.Temperature
                }

                // App types share this when with product types but map to AppTypeModel. Legacy
                // People likewise goes to the Tc variant.
                AppType.People -> {
                    AppTypeModel.People
                }

                AppType.Settings -> {
                    AppTypeModel.Settings
                }

                AppType.Legacy.People -> {
                    AppTypeModel.Tc.People
                }
            },
            mode = galraVelDto.mode,
            isEnabled = galraVelDto.enabled
        )
    }

}
