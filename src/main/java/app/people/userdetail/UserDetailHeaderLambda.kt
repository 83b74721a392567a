package app.people.userdetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.R

// Title and description shown inside the card that opens the delete dialog.
fun userDetailHeaderLambda(theme: AppTheme): @Composable ColumnScope.() -> Unit = {
    Text(
        text = theme.getString(R.string.user_card_text_content),
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        color = theme.colors.content.primary,
        style = theme.typography.subtitle
    )
    Text(
        text = theme.getString(R.string.user_card_text_content_023a),
        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
        color = theme.colors.content.secondary,
        style = theme.typography.caption
    )
}
