/*
 * Pairs each chime failure kind with the string resource shown for it.
 */
package com.selvozo.crow.home.products.torrirex.chime

import com.selvozo.crow.R

enum class ChimeError(val errorResId: Int) {
    GENERAL(R.string.general_error),
    SYSTEM_ARMED(R.string.error_system_armed)
}
