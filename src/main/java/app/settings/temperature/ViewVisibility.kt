package app.settings.temperature

import android.view.View

// The names the view-based screens call for the visibility helpers of SectorUtils.kt; "hidden"
// always means GONE, so the view gives up its space. setGoneIf(shown) shows the view when its
// argument holds and is GONE otherwise, as its callers use it (a row shown when supported, a
// progress bar while loading, the switch button when there is more than one panel).

fun View.setGone() = gone()

fun View.setVisible() = visible()

fun View.setVisible(visible: Boolean) = visibleIf(visible)

fun View.setGoneIf(shown: Boolean) = visibleIf(shown)
