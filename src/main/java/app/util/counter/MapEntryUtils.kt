/*
 * Checks whether map holds element's key with a value equal to element's value.
 */
package app.util.counter

import Ng.g_2

object MapEntryUtils {
    fun containsEntry(map: g_2, element: Map.Entry<*, *>): Boolean {
        val value = map.get(element.key)
        return if (value != null) {
            value == element.value
        } else {
            // A null from get may mean an absent key or a stored null; containsKey tells them
            // apart.
            element.value == null && map.containsKey(element.key)
        }
    }
}
