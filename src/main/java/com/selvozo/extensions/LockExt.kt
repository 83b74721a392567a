/*
 * Builds the lock volume choices by pairing levels 0, 1 and 2 with translated off, low and high
 * labels, in a new mutable list on each call.
 */
package com.selvozo.extensions

import com.selvozo.R
import com.selvozo.models.Lock
import com.selvozo.models.Lock.VolumeLevel
import com.selvozo.services.TranslationService

fun Lock.Companion.getVolumeLevels(translations: TranslationService) = mutableListOf<VolumeLevel>().apply {
    add(VolumeLevel(0, translations.translate(R.string.off)))
    add(VolumeLevel(1, translations.translate(R.string.low)))
    add(VolumeLevel(2, translations.translate(R.string.high)))
}
