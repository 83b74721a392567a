package app.paging

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Tags the element for UI tests (the tag the screens' test identifiers use).
 */
fun Modifier.withTestTag(tag: String): Modifier = testTag(tag)
