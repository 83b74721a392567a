package weltatec.metadata

import s0.x_2

/**
 * The constructor is internal, so only this module can create color entries.
 */
data class WeltatecBrowserColor internal constructor(
    val colorGroup: String,
    val colorName: String,
    val colorKDoc: String,
    val color: x_2
)
