package modifiers

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Marks the root of a screen: its test tags are exposed as resource ids, so UI tests outside the
 * app can find the tagged views.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.screenRoot(): Modifier = semantics { testTagsAsResourceId = true }
