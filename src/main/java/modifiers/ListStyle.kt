package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** A list of rows: the full width. */
fun Modifier.listStyle(): Modifier = fillMaxWidth()

/** Clipped to [shape]. */
fun Modifier.shaped(shape: Shape): Modifier = clip(shape)
