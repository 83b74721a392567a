/*
 * Preview lambdas for WeekdaysPicker: one renders nothing, and one shows seven days with the first
 * five selected.
 */
package app.automation.ui3

import androidx.compose.runtime.Composable
import com.selvozo.domain.automation.model.WeekdaysModel

object WeekdaysPreviews {

    val emptyWeekdaysPreview: @Composable () -> Unit = {
    }

    val partialSelectionPreview: @Composable () -> Unit = {
        WeekdaysPicker(
            model = WeekdaysModel(listOf(true, true, true, true, true, false, false)),
        )
    }
}
