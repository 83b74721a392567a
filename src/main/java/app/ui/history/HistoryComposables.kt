/*
 * Entry-point composables for history items (preview, placeholder, event row and date header),
 * each of which runs its content inside JupiterContext. TemperatureScreenFrame is separate and
 * draws a full-width white surface with medium rounded corners and a 1dp themed border.
 */
@file:JvmName("HistoryComposables")

package app.ui.history

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selvozo.crow.history.ui.model.HistoryUiModel
import app.panel.ui.JupiterContext
import app.panel.ui.CornerRadius as JupiterCorners
import app.panel.ui.AppTheme as JupiterScope
import app.datetime.PanelTime as HistoryDate

@Composable
fun HistoryPreview(modifier: Modifier = Modifier) {
    JupiterContext {
        HistoryPreviewContent()
    }
}

@Composable
fun TemperatureScreenFrame(modifier: Modifier, content: @Composable () -> Unit) {
    // The caller's modifier comes first, so fillMaxWidth is applied after any constraints the
    // caller has already set.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(JupiterCorners.medium),
        color = Color.White,
        border = BorderStroke(1.dp, JupiterScope.colors.border),
    ) {
        content()
    }
}

@Composable
fun HistoryPlaceholder(
    modifier: Modifier = Modifier,
    index: Int
) {
    JupiterContext {
        HistoryPlaceholderContent(index = index)
    }
}

@Composable
fun HistoryEventItem(model: HistoryUiModel.HistoryEventItemModel, modifier: Modifier = Modifier, index: Int) {
    JupiterContext {
        HistoryList(model = model, index = index)
    }
}

@Composable
fun PanelTime(panelTime: HistoryDate, modifier: Modifier = Modifier, index: Int) {
    // index is passed on to PanelTimeContent, which puts it into the header's test tag.
    JupiterContext {
        PanelTimeContent(panelTime = panelTime, index = index)
    }
}
