/*
 * Builds the start screen as one full-screen ConstraintLayout inside JupiterContext, inset by the
 * system bars. An intro area stretches from the top down to an action card pinned at the bottom, a
 * logo sits centred near the top, and the server screen's content sits at the top-left. Login and
 * demo clicks go straight through to StartActions, and the screen keeps no state of its own.
 */
package app.start.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.common.StartContentArea
import app.panel.ui.CardShape
import app.panel.ui.JupiterContext
import app.panel.ui.ScreenPadding
import ui.server.ServerScreen
import com.selvozo.R

object StartScreen {

    @Composable
    fun show(
        configManager: ServerScreen,
        onLoginClick: () -> Unit,
        onDemoClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {

        JupiterContext {

            ConstraintLayout(modifier = Modifier.fillMaxSize().systemBarsPadding()) {

                // Each child gets one reference; constrainAs binds it, and other children can link
                // to it, as the intro area does with card.top.
                val (serverButton, content, logo, card) = createRefs()

                // Area above the card
                StartContentArea(
                    Modifier.constrainAs(content) {
                        top.linkTo(parent.top)
                        // Makes the intro area fill exactly the space between the parent top and
                        // the card top, so its height shrinks or grows with the card.
                        height = Dimension.fillToConstraints
                        bottom.linkTo(card.top)
                    },
                    null
                ) {
                    StartIntro()
                }

                // Drawn after the intro area, so the logo overlaps it, placed 24 dp below the top
                // with a fixed width of 101 dp.
                Image(
                    painter = painterResource(R.drawable.start_screen_painter),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 24.dp).width(101.dp).constrainAs(logo) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    }
                )

                Surface(
                    modifier = Modifier.constrainAs(card) {
                        bottom.linkTo(parent.bottom)
                    }.clip(CardShape),
                    color = colors.background.primary
                ) {
                    StartActions(onLoginClick = onLoginClick, onDemoClick = onDemoClick)
                }

                // Composed last, so the server button draws above the intro and the logo; the test
                // tag lets UI tests find it.
                configManager.Content(
                    Modifier.constrainAs(serverButton) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                        .wrapContentSize()
                        .padding(start = ScreenPadding, top = 36.dp)
                        .testTag("Start.ServerBtn")
                )
            }
        }
    }


}
