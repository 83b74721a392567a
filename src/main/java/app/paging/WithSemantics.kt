package app.paging

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes the test tags of this element and its children as resource ids, so UI tests outside the
 * app can find them.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withSemantics(): Modifier = semantics { testTagsAsResourceId = true }
