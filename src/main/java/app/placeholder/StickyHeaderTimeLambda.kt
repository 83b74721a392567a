package app.placeholder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.datetime.PanelTime
import app.datetime.PanelTimeZone
import java.time.LocalDateTime

// region STICKY HEADER — date header built from the current time

fun StickyHeaderTimeLambda(
    index: Int,
): @Composable LazyItemScope.(Int) -> Unit = {
    val dummyDateTime = LocalDateTime.now()
    HistoryComposables.HistoryDateHeader(
        PanelTime(dummyDateTime, PanelTimeZone.Local),
        null,
        index,
    )
}
// endregion
