/*
 * Holds one browsable color with its group, name and KDoc text; only this module can construct it.
 */
package com.airbnb.android.showkase.models

import androidx.compose.ui.graphics.Color

data class ShowkaseBrowserColor internal constructor(
    val colorGroup: String,
    val colorName: String,
    val colorKDoc: String,
    val color: Color
)
