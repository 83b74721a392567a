/*
 * Composable that stacks a title and an optional description in a full-width Column, both in
 * AppTheme's primary text colour. The title uses the title style, and the description uses caption
 * style with 8 dp above it. Each Text has its own test tag so UI tests can find it. JvmName sets
 * the Java class name for these top-level functions.
 */
@file:JvmName("ParagraphSection")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
fun showParagraph(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null
) {
    Column(modifier = modifier.fillMaxWidth()) {
        androidx.compose.material3.Text(
            text = title,
            modifier = Modifier.testTag("Paragraph.Title"),
            style = AppTheme.typography.title,
            color = AppTheme.colors.text.primary
        )
        // When description is null, nothing is emitted for it and the Column holds only the title.
        description?.let {
            androidx.compose.material3.Text(
                text = it,
                modifier = androidx.compose.ui.Modifier.padding(top = 8.dp)
                    .testTag("Paragraph.Description"),
                style = AppTheme.typography.caption,
                color = AppTheme.colors.text.primary
            )
        }
    }
}
