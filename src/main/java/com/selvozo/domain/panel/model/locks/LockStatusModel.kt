package com.selvozo.domain.panel.model.locks

/**
 *  Represents and holds information about the lock status
 *
 * @property value  equivalent of lock status
 */

enum class LockStatusModel(val value: String) {

    /**
     * Lock is in locked state (door is locked)
     */
    Locked("lock"),

    /**
     * Lock is in unlocked state (door is unlocked)
     */
    Unlocked("unlock"),

    /**
     * Lock status is unknown (Invalid lock status)
     */
    Unknown("");
}
