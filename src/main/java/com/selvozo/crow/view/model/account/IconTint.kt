/*
 * Maps icon tints to color resource ids. AccountItemModel defaults to TRANSPARENT.
 */
package com.selvozo.crow.view.model.account

import com.selvozo.sectoralarm.R

enum class IconTint(val value: Int) {
    MID_BLACK(R.color.black_600),
    TRANSPARENT(R.color.transparent)
}
