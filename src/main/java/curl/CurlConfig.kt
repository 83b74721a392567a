/*
 * Settings read on each intercepted request. The default body cap is 1 shl 20, which is 1048576
 * bytes.
 */
package curl

import ui.state.StateProvider

class CurlConfig(
    val headerFilters: List<StateProvider> = emptyList(),
    val components: List<CurlComponent> = CurlComponent.components,
    val flags: CurlFlags = CurlFlags,
    val maxBodySize: Long = 1L shl 20,
    val separator: String = " ",
)
