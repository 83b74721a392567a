package app.people.home

import androidx.compose.material3.i3_2
import androidx.compose.runtime.Composable
import app.ui2.ErrorSnackbar

object PeopleContentHolder {
    @JvmField
    val content: @Composable (i3_2) -> Unit = { snackbar ->
        ErrorSnackbar(snackbar)
    }
}
