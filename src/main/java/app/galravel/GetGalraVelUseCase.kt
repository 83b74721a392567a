/*
 * Holds a SettingsStore reference and declares no other members.
 */
package app.galravel

import app.liveapp3.SettingsStore

class GetGalraVelUseCase(private val repository: SettingsStore)
