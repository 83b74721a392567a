/*
 * Returns a themed composable block that fills a Box with the activity's content for the given
 * home status and the session state's current value.
 */
package com.selvozo.crow

import C2.w0_2
import Z.l0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import theme.ThemeScope
import v2.u_2
import com.selvozo.crow.home.HomeStatus

// Content placed inside the activity's theme
fun composeContent(
    activity: CrowActivity,
    status: HomeStatus,
    sessionState: l0_2<u_2>
): @Composable ThemeScope.() -> Unit = {
    Box(modifier = w0_2.p(Modifier)) {
        val value = sessionState.value
        // Remembered per activity, so showContent receives the same callback instance across
        // recompositions.
        val onContentEvent = remember(activity) { activity::onContentEvent }
        activity.showContent(status, value, onContentEvent)
    }
}
