package app.keytag.picker

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selvozo.crow.R
import com.selvozo.domain.keytags.model.KeyTagColor

/** Image of the keypad the key tag is held against while pairing. */
@DrawableRes
fun keyPadImageRes(): Int = R.drawable.keypad

/** Icon of a key tag in the given colour, as shown at the start of a colour row. */
@Composable
fun KeyTagColorSwatch(color: KeyTagColor) {
    Image(painter = painterResource(getTagColorIconRes(color)), contentDescription = null)
}
