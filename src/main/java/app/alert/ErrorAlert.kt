package app.alert

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selvozo.jupiter.component.alert.AlertIcons
import com.selvozo.tc.R

/**
 * Error alert with an icon, a title, a description and a retry button labelled [footerText].
 */
@Composable
fun ErrorAlert(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = AlertIcons.ERROR.icon,
    title: String = stringResource(R.string.something_went_wrong),
    description: String? = stringResource(R.string.something_went_wrong_message),
    footerText: String? = stringResource(R.string.retry_button_text),
    onRetry: () -> Unit = {},
) = AlertComponents.AlertLayout(
    modifier = modifier,
    iconRes = icon,
    title = title,
    message = description,
    actionLabel = footerText,
    onAction = onRetry,
)
