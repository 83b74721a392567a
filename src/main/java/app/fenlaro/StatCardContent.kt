/*
 * Lays out a stat card body as a column of title, value and an optional detail line. The detail is
 * split around its first run of digits so the number can be styled apart from the surrounding
 * text.
 */
package app.fenlaro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.ProvideContent

@Composable
internal fun StatCardContent(
    title: String,
    jupiterContext: AppTheme,
    value: String,
    detail: String,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(ContactsDimens.spacing)) {
        Text(
            text = title,
            style = jupiterContext.typography.title,
        )

        Text(
            text = value,
            modifier = Modifier.padding(top = 12.dp),
            style = jupiterContext.typography.value,
        )

        // An empty detail adds no third line at all.
        if (detail.isNotEmpty()) {
            val text = buildAnnotatedString {
                // The text around the first number and the number itself get separate styles.
                val regex = Regex("\\d+")
                val parts = regex.split(detail)
                // The first group is the whole match. So for "12 users left", number is "12" and
                // parts are "" and " users left"; with no digits, number is empty and parts holds
                // just the detail.
                val number = regex.find(detail)?.groups?.firstOrNull()?.value ?: ""
                ProvideContent {
                    SubtitleTextBuilder(this@buildAnnotatedString, parts, number)
                }
            }
            Text(
                text = text,
                modifier = Modifier.padding(top = 12.dp),
                style = jupiterContext.typography.value,
            )
        }
    }
}
