package theme

import androidx.compose.ui.unit.dp

/**
 * Stroke width of the app's circular progress indicators.
 */
val SpinnerStrokeWidth = 3.dp
