/*
 * Shows a closing screen with a circled icon, a success message, a thank-you message that names
 * the brand, and a Done button. The children stack in one column that is arranged to the bottom
 * and centred horizontally, and top padding spaces each text and the button. The screen keeps no
 * state of its own. Its only action is closing the hosting Activity.
 */
package app.account.ui2

import android.app.Activity
import com.selvozo.crow.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import app.ui2.Button
import app.ui.compose3.scaledLineHeight
import app.ui.text.resetTextStyle
import app.panel.ui.AppTheme
import crow.theme.CrowTheme

@Composable
fun AccountDeletedContent(brandName: String) {
    // Read here during composition because the click lambda runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // The column has no size modifier, so it wraps its children. Arrangement.Bottom only has an
    // effect if a parent makes the column taller than its content.
    Column(
        modifier =
            Modifier
                .background(CrowTheme.colors.disabledSurface),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 96 dp circle behind a 64 dp icon leaves a 16 dp ring of the secondary background on
        // each side.
        Box(
            modifier =
                Modifier
                    .size(96.dp)
                    .background(AppTheme.colors.background.secondary, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services,
            // so the text below carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_account_deleted_final),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
            )
        }
        // The test tags on this text, the thank-you text and the button let UI tests find each
        // element by a fixed string.
        Text(
            text = AppTheme.stringResource(R.string.pnl_info_successfully_deleted),
            style = AppTheme.typography.body.scaledLineHeight(1.2f),
            modifier =
                Modifier
                    .padding(top = 24.dp)
                    .testTag("Account.Deleted.Screen.Message"),
        )
        // brandName fills the format argument of the string resource, and resetTextStyle is
        // applied before the same 1.2 line-height scaling used above.
        Text(
            text = AppTheme.stringResource(R.string.pnl_info_thank_you_for_using, brandName),
            style = AppTheme.typography.title.resetTextStyle().scaledLineHeight(1.2f),
            modifier =
                Modifier
                    .padding(top = 24.dp)
                    .testTag("Account.Deleted.Screen.ThanksMessage"),
        )
        // The as? cast yields null when the context is not an Activity, so tapping Done then does
        // nothing.
        Button(
            text = AppTheme.stringResource(R.string.btn_done),
            buttonType = ButtonType.Primary,
            buttonSize = ButtonSize.Large,
            onClick = { (context as? Activity)?.finish() },
            modifier =
                Modifier
                    .padding(top = 32.dp)
                    .testTag("Account.Deleted.Screen.DoneButton"),
        )
    }
}
