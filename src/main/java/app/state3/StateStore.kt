package app.state3

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Per-screen key/value store with observable cells per key.
 */
class StateStore(initialState: Map<String, Any?>) {
  /** Live storage. */
  val state: LinkedHashMap<String, Any?> = LinkedHashMap(initialState)

  val watchers: LinkedHashMap<String, Any?> = LinkedHashMap()

  /** Observable cells, one per key, updated by [put]. */
  val cells: LinkedHashMap<String, MutableStateFlow<Any?>> = LinkedHashMap()

  /** Second set of observable cells per key; [put] writes both. */
  val mirrors: LinkedHashMap<String, MutableStateFlow<Any?>> = LinkedHashMap()

  val reader: ActiveScreen = ActiveScreen(this)

  /**
   * Stores the value first, then pushes it to any cell and mirror already made for the key; a key
   * without cells is only stored.
   */
  fun put(value: Any?, key: String) {
    state[key] = value
    // Dual write: every observer sees the new value whichever cell it reads.
    cells[key]?.value = value
    mirrors[key]?.value = value
  }
}
