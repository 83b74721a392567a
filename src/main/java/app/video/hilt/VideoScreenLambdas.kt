/*
 * Singleton composable blocks for the video screen: an ErrorSnackbar per item, two Icon blocks,
 * and the page content that builds VideoScreen with remembered callbacks. Each block is an object
 * implementing a Function type and is passed with a fixed key to h0.b_2 once, when
 * VideoScreenLambdas is first accessed, and the stored results are shared by every caller.
 * PageHostContent reads videoPageContent only when invoked, so it sees the stored value.
 */
package app.video.hilt

import androidx.compose.material3.Icon
import androidx.compose.material3.i3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing
import app.ui2.IndexedAction
import app.ui2.IndexedCallback
import app.ui2.JupiterPage
import app.ui2.SnackbarComposables
import com.selvozo.crow.home.products.video.VideoScreenKt

object VideoScreenLambdas {
    val itemContent = h0.b_2(-889251035, false, ItemContent)
    val rulesIconContent = h0.b_2(1672252572, false, RulesIconContent)
    val consentIconContent = h0.b_2(1136338522, false, ConsentIconContent)
    val videoPageContent = h0.b_2(930790045, false, VideoPageContent)

    init {
        // Built but never stored.
        h0.b_2(-1480381178, false, PageHostContent)
    }

    object PageHostContent : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // With no parameters only bits 0 and 1 matter: changed = 2 skips when the composer is
            // skipping, while changed = 3 always runs the body.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                JupiterPage(null, videoPageContent, composer, 48, 1)
            }
        }
    }

    object ItemContent : Function3<i3_2, Composer, Int, Unit> {
        override fun invoke(item: i3_2, composer: Composer, changed: Int) {
            var dirty = changed
            // When the item's state bits are unset, the composer compares the item and records 4
            // for changed or 2 for same; dirty and 14 then passes bits 1 to 3 on to ErrorSnackbar.
            if ((dirty and 6) == 0) {
                dirty = dirty or if (composer.changed(item)) 4 else 2
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SnackbarComposables.ErrorSnackbar(item, null, composer, dirty and 14, 2)
            }
        }
    }

    object ConsentIconContent : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The Large spacing and the extra 8 float set this icon apart from the rules icon,
                // which uses HeaderSpacing.Start alone.
                val modifier = androidx.compose.foundation.layout.f_2.j(
                    androidx.compose.foundation.layout.g_2.j(Modifier, HeaderSpacing.Large),
                    0.0f,
                    0.0f,
                    8.0f,
                    0.0f,
                    11
                )
                // painterResource loads the drawable for the given resource id; both icons use the
                // theme's primary text colour, read during composition.
                val painter = painterResource(2131231240, composer, 0)
                Icon(
                    painter,
                    null,
                    modifier,
                    AppTheme.colors(composer).text.primary,
                    composer,
                    48,
                    0
                )
            }
        }
    }

    object RulesIconContent : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.g_2.j(Modifier, HeaderSpacing.Start)
                val painter = painterResource(2131231054, composer, 0)
                Icon(painter, null, modifier, AppTheme.colors(composer).text.primary, composer, 48, 0)
            }
        }
    }

    object VideoPageContent : Function3<G.i_2, Composer, Int, Unit> {
        override fun invoke(scope: G.i_2, composer: Composer, changed: Int) {
            // The receiver scope is not read, so only bits 0 and 4 of changed decide whether the
            // body can be skipped.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Each remembered value is created only when its slot holds Composer.Empty, so the
                // same IndexedAction and IndexedCallback instances reach VideoScreen on every
                // recomposition.
                val modifier = androidx.compose.foundation.layout.g_2.c(Modifier, 1.0f)
                composer.startReplaceGroup(1849434622)
                var action = composer.rememberedValue()
                if (action === Composer.Empty) {
                    action = IndexedAction(1)
                    composer.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                val onAction = action as Function0<Unit>
                var callback = com.google.android.gms.internal.measurement.p3_2.c(composer, 1849434622)
                if (callback === Composer.Empty) {
                    callback = IndexedCallback(2)
                    composer.updateRememberedValue(callback)
                }
                @Suppress("UNCHECKED_CAST")
                val onCallback = callback as Function1<Any?, Unit>
                composer.endReplaceGroup()
                VideoScreenKt.VideoScreen(onAction, modifier, null, onCallback, composer, 3126, 4)
            }
        }
    }
}
