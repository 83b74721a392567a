package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scroll state of a whole screen, kept across recompositions (starts at the top). */
@Composable
fun rememberScreenScrollState(): ScrollState = rememberScrollState()

/** Lets the whole screen scroll vertically with [state]. */
fun Modifier.screenScroll(state: ScrollState): Modifier = verticalScroll(state)
