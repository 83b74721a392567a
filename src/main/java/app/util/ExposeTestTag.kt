package app.util

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes the test tags of this node as resource ids, so UI tests outside Compose can find them.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.exposeTestTag(): Modifier = semantics { testTagsAsResourceId = true }
