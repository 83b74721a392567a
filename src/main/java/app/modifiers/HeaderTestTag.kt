package app.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

/** Marks a screen's header for accessibility as a heading and tags it [tag] for tests. */
fun Modifier.headerTestTag(tag: String): Modifier = semantics { heading() }.testTag(tag)
