package app.settings.temperature

import android.view.View

// The names the view-based screens call for the visibility helpers of SectorUtils.kt; "hidden"
// always means GONE, so the view gives up its space.

fun View.setGone() = gone()

fun View.setVisible() = visible()

fun View.setVisible(visible: Boolean) = visibleIf(visible)

fun View.setGoneIf(gone: Boolean) = visibleIf(!gone)
