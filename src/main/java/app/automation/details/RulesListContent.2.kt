package app.automation.details

import androidx.compose.runtime.Composable

@Composable
fun RulesListContent() {
    // Always passes true, and the callback has no effect here.
    EmptyStateContent(true) {
        // do nothing
    }
}
