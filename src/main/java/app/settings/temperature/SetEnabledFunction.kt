/*
 * Function object for updateSettings that copies the settings with only isEnabled replaced.
 */
package app.settings.temperature

import com.selvozo.domain.preferences.model.GalraVelModel

internal class SetEnabledFunction(private val enabled: Boolean) : (GalraVelModel) -> GalraVelModel {
    override fun invoke(settings: GalraVelModel): GalraVelModel = settings.copy(isEnabled = enabled)
}
