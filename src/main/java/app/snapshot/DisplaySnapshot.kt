/*
 * Holds a labelled bitmap with an optional timestamp; toString prints the three fields under a
 * fixed DisplaySnapshotUiModel prefix.
 */
package app.snapshot

import android.graphics.Bitmap

data class DisplaySnapshot(
    val label: String,
    val timestamp: String?,
    val image: Bitmap
) {
    override fun toString(): String =
        "DisplaySnapshotUiModel(label=$label, timestamp=$timestamp, image=$image)"
}
