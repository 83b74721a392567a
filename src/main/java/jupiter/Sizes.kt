package jupiter

import androidx.compose.ui.unit.dp

/**
 * The design system's sizes that the automation tips sheet uses, written from that caller
 * (NotificationPrompt's dismiss icon): touchTarget, the smallest touch target (Material's 48 dp).
 */
object Sizes {
    val touchTarget = 48.dp
}
