/*
 * Draws the image_icon_content drawable as a decorative icon, with horizontal padding, as a
 * function object usable as a @Composable () -> Unit.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kotlin.jvm.functions.Function2
import app.panel.ui.ContactsDimens
import com.selvozo.R

internal object ImageIconContent : @Composable () -> Unit {
        @Composable
        override fun invoke() {
                val modifier = Modifier.padding(horizontal = ContactsDimens.iconPadding)
                // No tint is given, so Icon uses LocalContentColor, such as the color BorderedBox
                // provides.
                Icon(
                    painterResource(R.drawable.image_icon_content),
                    null,
                    modifier
                )
        }
    }
