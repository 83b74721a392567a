package usecases

import app.galravel.GalraVelMapper
import app.liveapp3.SettingsStore
import app.panel.mapping.toProductTypeDto
import com.selvozo.data.preferences.dto.GalraVelDto
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.domain.preferences.model.GalraVelModel

/**
 * The live-app settings of a product (on or off, and its mode), as the settings store holds them for the signed-in
 * session; written from LocksSettingsViewModel, which reads the locks' and, from its toggle, saves them.
 */
class LiveAppSettingsRepository(private val mapper: GalraVelMapper, private val store: SettingsStore) {
    fun get(productType: ProductTypeModel): GalraVelModel = mapper.toGalraVelModel(productType)

    /** Saves [settings] and tells the store's listeners. */
    fun save(settings: GalraVelModel) = store.setSettings(GalraVelDto(settings.productType.toProductTypeDto(), settings.mode, settings.isEnabled))
}
