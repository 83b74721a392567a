/*
 * Function object for updateSettings that copies the settings with only mode replaced.
 */
package app.settings.temperature

import com.selvozo.domain.preferences.model.GalraVelModel

internal class SetModeFunction(private val mode: Int) : (GalraVelModel) -> GalraVelModel {
    override fun invoke(settings: GalraVelModel): GalraVelModel = settings.copy(mode = mode)
}
