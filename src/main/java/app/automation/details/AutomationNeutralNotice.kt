package app.automation.details

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.SingleMessage
import com.selvozo.jupiter.component.InformationType

/**
 * List item showing a neutral informational message on the automation screen.
 *
 * Uses [SingleMessage] with [InformationType.NEUTRAL]. A bottom padding separates
 * it from the following content.
 *
 * @param strings The theme used to resolve the message.
 */
class AutomationNeutralNotice(
    val strings: AppTheme
    ) {

    /**
     * The LazyItemScope receiver means the message comes from the strings theme. The fixed 8.dp
     * bottom padding separates it from the next item.
     */
    @Composable
    fun LazyItemScope.invoke( ) {
        SingleMessage(
            message = strings.stringResource(R.string.automation_neutral_icon_text),
            modifier = Modifier.padding(bottom = 8.dp),
            type = InformationType.NEUTRAL
        )
    }
}
