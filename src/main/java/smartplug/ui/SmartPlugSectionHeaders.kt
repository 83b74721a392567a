/*
 * Holds two ready-made lazy-list item lambdas that draw localized section headers through
 * showHeader: one for managing smart plugs and one, with 8 dp top padding, for selected devices.
 */
package smartplug.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.R
import app.ui2.showHeader

object SmartPlugSectionHeaders {
    val ItemHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        showHeader(
            text = AppTheme.getString(R.string.mobile_smartplug_manage_header),
        )
    }

    val ItemPaddedLambda: @Composable LazyItemScope.() -> Unit = {
        showHeader(
            text = AppTheme.getString(R.string.mobile_selecteddevices),
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
