/*
 * Converts locks between the API DTO and the domain model in both directions. toLockModels maps a
 * possibly null DTO list, and a null list gives an empty list. toLockDto builds one DTO per model
 * and is called for each lock when a product type is mapped back.
 */
package app.panel.mapping

import com.selvozo.domain.panel.model.locks.LockLanguageModel
import com.selvozo.domain.panel.model.locks.LockManufacturerModel
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import com.selvozo.models.LockDto
import com.selvozo.models.SoundLevel

fun List<LockDto>?.toLockModels(): List<LockModel> =
    this?.map { lock ->
        LockModel(
            label = lock.label,
            id = lock.id,
            serial = lock.serial,
            status = lock.status,
            isAutoLockEnabled = lock.isAutoLockEnabled,
            manufacturer = LockManufacturerModel(
                brand = lock.lockManufacturer.orEmpty(),
                model = lock.lockModel.orEmpty(),
            ),
            soundLevel = lock.soundLevel?.let {
                // A lock with no sound level keeps null. This when is used as a value, so it must
                // cover every constant, and a new constant fails to compile until it is mapped
                // here.
                when (it) {
                    SoundLevel.DISABLED -> SoundLevelModel.DISABLED
                    SoundLevel.LOW -> SoundLevelModel.LOW
                    SoundLevel.HIGH -> SoundLevelModel.HIGH
                    SoundLevel.UNKNOWN -> SoundLevelModel.UNKNOWN
                }
            },
            lastChanged = lock.lastChanged,
            selectedLanguage = lock.selectedLanguage?.let { language ->
                LockLanguageModel(
                    id = language.id,
                    language = language.language,
                )
            }
        )
    }.orEmpty()

/**
 * Only label, id, serial, status, the auto-lock flag, sound level and last-changed time go into
 * the DTO. Manufacturer and selected language are not passed.
 */
fun LockModel.toLockDto(): LockDto =
    LockDto(
        label = label,
        id = id,
        serial = serial,
        status = status,
        isAutoLockEnabled = isAutoLockEnabled,
        soundLevel = soundLevel?.let {
            // This is the same one-to-one mapping as in toLockModels, in reverse, and null again
            // stays null.
            when (it) {
                SoundLevelModel.DISABLED -> SoundLevel.DISABLED
                SoundLevelModel.LOW -> SoundLevel.LOW
                SoundLevelModel.HIGH -> SoundLevel.HIGH
                SoundLevelModel.UNKNOWN -> SoundLevel.UNKNOWN
            }
        },
        lastChanged = lastChanged
    )
