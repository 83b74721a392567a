/*
 * Shows one centered line of error text, padded 12dp above, in the theme's primary error colour
 * and body typography.
 */
package smscode

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.panel.ui.AppTheme
import com.selvozo.R

@Composable
internal fun AnimatedVisibilityScope.WrongCodeContent(
    status: SmsCodeViewModel.VerifyResult,
    stringResources: AppTheme,
) {
    // Uses the status-specific message when errorMessageRes returns a resource id, and falls back
    // to R.string.sms_code_wrong_error when it returns null.
    Text(
        text = errorMessageRes(status)?.let { stringResources.stringResource(it) }
            ?: stringResources.stringResource(R.string.sms_code_wrong_error),
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .testTag("SmsCode.Screen.WrongCode"),
        color = stringResources.colors.error.primary,
        textAlign = TextAlign.Center,
        style = stringResources.typography.body,
    )
}
