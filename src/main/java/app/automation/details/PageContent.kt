/*
 * Shows the rules list inside the shared content surface container.
 */
package app.automation.details

import androidx.compose.runtime.Composable
import app.ui2.ContentSurface

@Composable
private fun PageContent() {
    ContentSurface {
        RulesListContent()
    }
}
