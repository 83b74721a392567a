package com.selvozo.domain.panel.model.locks

/**
 * - Door Lock Volume level.
 *
 *  @property value Door lock's volume levels [DISABLED], [LOW], [HIGH], [UNKNOWN].
 *  @property DISABLED Sound volume set to be disabled on door lock.
 *  @property LOW Sound volume set to low on door lock.
 *  @property HIGH Sound volume set to high on door lock.
 *  @property UNKNOWN Sound volume set to unknown on door lock.
 */

enum class SoundLevelModel(val value: Int) {
    DISABLED(0),
    LOW(1),
    HIGH(2),
    /**
     * UNKNOWN uses -1, outside the 0 to 2 range of real levels. Parcels carry these constants by
     * name, not by value.
     */
    UNKNOWN(-1)
}
