/*
 * Serializable holder of a value list and three string-keyed maps.
 */
package app.state

import java.io.Serializable

class SerializedState(
    val values: List<Any?>,
    val settings: Map<String, Any?>,
    val flags: Map<String, Any?>,
    val metadata: Map<String, Any?>,
) : Serializable
