/*
 * Holds a SettingsStore reference and declares no other members.
 */
package app.galravel

import app.liveapp3.SettingsStore

class SetGalraVelUseCase(private val repository: SettingsStore)
