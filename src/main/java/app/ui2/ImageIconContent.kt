package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kotlin.jvm.functions.Function2
import app.panel.ui.ContactsDimens

internal object ImageIconContent : Function2<Composer, Int, Unit> {
        @Composable
        override fun invoke(p1: Composer, p2: Int) {
            // When the low two bits of p2 equal 2 and the composer is skipping, nothing has
            // changed. The group is then skipped rather than emitting the icon again.
            if ((p2 and 3) != 2 || !p1.skipping) {
                val modifier = Modifier.padding(horizontal = ContactsDimens.iconPadding)
                Icon(
                    painterResource(2131231061),
                    null,
                    modifier
                )
            } else {
                p1.skipToGroupEnd()
            }
        }
    }
