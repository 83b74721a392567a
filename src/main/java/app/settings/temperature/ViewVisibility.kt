package app.settings.temperature

import android.view.View

// Visibility helpers the view-based screens call; "hidden" always means GONE, so the view gives up its space.

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setGoneIf(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
