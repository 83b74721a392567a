/*
 * Maps each button action to the string resource for its caption.
 */
package com.selvozo.crow.view.model.account

import com.selvozo.sectoralarm.R

enum class ActionTitle(val value: Int) {
    OPEN(R.string.open),
    CALL(R.string.call)
}
