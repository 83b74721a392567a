package jupiter

import androidx.compose.ui.unit.dp

/**
 * The design system's spacing steps that the automation tips sheet pads its prompt with, written from
 * that caller (NotificationPromptContent): S, the small step, and Min, the smallest.
 */
object CommonComponents {
    val S = 16.dp
    val Min = 4.dp
}
