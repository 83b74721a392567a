/*
 * Shows the temperature screen content inside a JupiterPage whose semantics expose Compose test
 * tags as resource ids, so UI test tools can find elements by them.
 */
package com.selvozo.crow.home.products.temperatures

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.ui2.JupiterPage

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun TemperatureContentLambda(fragment: TemperatureFragment) {
    JupiterPage(Modifier.semantics { testTagsAsResourceId = true }) {
        TemperatureScreenContent(fragment)
    }
}
