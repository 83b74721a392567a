/*
 * Fills its box with a lazy column whose item content comes from PermanentUserListLambda, built
 * from the list model, the AppTheme strings and the selection callback.
 */
package app.permanent.ui

import app.panel.ui.AppTheme
import app.ui2.PermanentUserListLambda
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selvozo.ui.people.permanent.list.model.PermanentUserListUiModel

@Composable
fun BoxScope.PermanentUserListContent2(
    strings: AppTheme,
    model: PermanentUserListUiModel,
    onSelect: (Int) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(1f),
        content = remember(strings, model, onSelect) {
            PermanentUserListLambda(model, strings, onSelect)
        },
    )
}
