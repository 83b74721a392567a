package app.automation.details

import G.i_2
import androidx.compose.runtime.Composable
import app.ui2.ContentSurface

@Composable
private fun app.automation.details.PageContent() {
    // RulesListContent is always drawn on a ContentSurface here.
    ContentSurface {
        RulesListContent()
    }
}
