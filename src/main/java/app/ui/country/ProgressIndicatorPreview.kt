/*
 * Shows the string resource invalid_churches_chips; AddFieldContent uses it as its text field
 * placeholder.
 */
package app.ui.country

import androidx.compose.runtime.Composable
import com.selvozo.crow.R

@Composable
fun ProgressIndicatorPreview() {
    TextFromResource(R.string.invalid_churches_chips)
}
