package app.people.userdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.systemaccess.ErrorComposables
import app.widget.WidgetIcon
import app.widget.WidgetLabel
import app.widget.WidgetState

/**
 * widgetContent of UserDetailContentLambda as given: the widget's error content, which nothing on a
 * job's chain calls. Kept out of the build (build/excluded-sources.txt).
 */
fun widgetContent(
    large: Boolean,
    state: WidgetState,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    modifier: Modifier,
    onClick: () -> Unit
): @Composable AppTheme.() -> Unit = content@{
    // Scale passed to ErrorComposables.content: large widgets get 1.8 times the default size,
    // others 1.0.
    val sizeFactor = if (large) 1.8f else 1.0f
    ErrorComposables.content(
        state,
        header,
        body,
        { WidgetLabel(this@content) },
        modifier,
        sizeFactor,
        onClick = onClick,
        icon = { WidgetIcon() }
    )
}
