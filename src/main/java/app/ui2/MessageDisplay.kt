@file:JvmName("MessageDisplayKtKt")

package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.panel.ui.AppDimens
import com.selvozo.jupiter.component.InformationType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * An empty list emits nothing.
 */
@Composable
fun MessageList(
    messages: ImmutableList<String>,
    modifier: Modifier,
    type: InformationType,
    actionLabel: String,
    onAction: () -> Unit,
    icon: Int?,
) {
    if (messages.isEmpty()) {
        return
    }

    // Messages are joined with a newline.
    val joinedText = messages.joinToString("\n")

    // Long text without an action label starts out collapsed and gets the expand toggle.
    val showAction = actionLabel.isEmpty() && joinedText.length > 200

    // The initial value is !showAction and is stored only once. A later change in text length or
    // label does not reset it.
    val expanded = remember { mutableStateOf(!showAction) }

    Card(
        modifier = modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(AppDimens.cornerRadius),
    ) {
        InformationCardContent(type, icon, joinedText, expanded, actionLabel, onAction, showAction)
    }
}

/**
 * The defaults are Modifier, NEUTRAL, an empty action label, a no-op action and no icon. The empty
 * label lets MessageList start text over 200 characters collapsed.
 */
@Composable
fun SingleMessage(
    message: String,
    modifier: Modifier = Modifier,
    type: InformationType = InformationType.NEUTRAL,
    actionLabel: String = "",
    onAction: () -> Unit = {},
    icon: Int? = null,
) {
    MessageList(persistentListOf(message), modifier, type, actionLabel, onAction, icon)
}
