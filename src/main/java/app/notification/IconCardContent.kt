/*
 * Draws a drawable resource as a full-width, cropped image inside a Column. The null
 * contentDescription marks it as decorative, so accessibility services skip it.
 */
package app.notification

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

        @Composable
        internal fun ColumnScope.IconCardContent(@DrawableRes iconResId: Int) {
            Image(
                modifier = Modifier.fillMaxWidth(fraction = 1.0f),
                painter = painterResource(id = iconResId),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
