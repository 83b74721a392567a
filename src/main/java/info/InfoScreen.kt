/*
 * Lays out a centred message screen inside the Jupiter design context. An upper column takes all
 * the height the button leaves and centres the circle and the texts vertically within it. Below
 * it, a full-width primary button sits at the bottom of the screen.
 */
package info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.ContactsDimens
import app.panel.ui.JupiterContext
import app.ui2.Button
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType

/** Full-screen message: a circle in [color] (with [iconRes] when given), a title, a body and one button. */
@Composable
fun InfoScreen(
    color: Color,
    title: String,
    body: String,
    buttonLabel: String,
    iconRes: Int?,
    modifier: Modifier?,
    onClick: () -> Unit,
) {
    // The colors and typography used below are read from this context's scope.
    JupiterContext {
        // A null modifier falls back to the plain Modifier. The caller's modifier comes first, and
        // the full-size fill and screen padding are always added after it.
        Column((modifier ?: Modifier).fillMaxSize().padding(ContactsDimens.screenPadding)) {
            // weight(1f) gives this column all the height the button does not take, which pushes
            // the button down to the bottom edge.
            Column(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.Center) {
                // The circle is 64 dp and filled with color. The 32 dp icon sits centred in it,
                // half its diameter.
                Box(Modifier.size(64.dp).clip(CircleShape).background(color).align(Alignment.CenterHorizontally)) {
                    // With iconRes null the circle is drawn empty.
                    if (iconRes != null) {
                        // The icon has no content description and is tinted with the primary
                        // background colour.
                        Icon(painterResource(iconRes), null, Modifier.size(32.dp).align(Alignment.Center), tint = colors.background.primary)
                    }
                }
                // The title sits 24 dp below the circle, and the body 16 dp below the title.
                Text(title, Modifier.align(Alignment.CenterHorizontally).padding(top = 24.dp), textAlign = TextAlign.Center, style = typography.headline)
                Text(body, Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp), textAlign = TextAlign.Center, style = typography.body)
            }
            Button(buttonLabel, buttonType = ButtonType.Primary, buttonSize = ButtonSize.Large, onClick = onClick, modifier = Modifier.fillMaxWidth())
        }
    }
}
