/*
 * Places the fragment's history list inside a JupiterPage.
 */
package com.selvozo.crow.history.ui.fragments

import androidx.compose.runtime.Composable
import app.ui2.JupiterPage

@Composable
fun HistoryContentWrapper(fragment: CrowHistoryFragment){
    JupiterPage {
        HistoryListContent(fragment)
    }
}
