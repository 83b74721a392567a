/*
 * Draws RuleFooter when visible is true and nothing otherwise.
 */
package app.automation.ui4

import androidx.compose.runtime.Composable

@Composable
fun SmartPlugDividerContent(visible: Boolean) {
    if (visible) {
            RuleFooter()
        }
}
