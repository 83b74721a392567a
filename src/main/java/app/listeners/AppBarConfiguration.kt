package app.listeners

import java.util.HashSet

/**
 * Top level destinations and the fallback used when navigating up.
 */
class AppBarConfiguration(
    val topLevelDestinations: HashSet<Int>,
    val fallbackOnNavigateUpListener: Predicate
) {

    /**
     * A fun interface, so a lambda returning Boolean can be passed directly.
     */
    fun interface Predicate {
        fun test(): Boolean
    }
}
