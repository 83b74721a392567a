/*
 * Draws a decorative trailing chevron icon with small padding and a fixed test tag, or draws
 * nothing.
 */
package app.temperatures.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.selvozo.crow.R
import app.panel.ui.Dimens

@Composable
fun ChevronIconContent(showChevron: Boolean) {
    // When false, nothing is emitted and the end slot stays empty; the null contentDescription
    // keeps the icon out of accessibility.
    if(showChevron) {
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_generic),
            contentDescription = null,
            modifier = Modifier
                .testTag(tag = "ListItem.Chevron")
                .padding(Dimens.PaddingSmall)
        )
    }
}
