package app.consent2

/**
 * Switch for the backport interface: the backport settings screen turns it on while it is shown
 * and off again when it is destroyed.
 */
class BackportInterface {
    @Volatile
    private var active = false

    fun isActive(): Boolean = active

    fun setActive(active: Boolean) {
        this.active = active
    }
}
