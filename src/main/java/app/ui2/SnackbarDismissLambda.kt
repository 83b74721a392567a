/*
 * Fills a snackbar's action slot with a dismiss action only when its duration is indefinite. Such
 * a snackbar never times out, and nothing is emitted for timed ones.
 */
package app.ui2

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composer

internal class SnackbarDismissLambda(private val snackbarData: SnackbarData) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (snackbarData.visuals.duration == SnackbarDuration.Indefinite) {
                SnackbarDismissAction(snackbarData, composer, 48)
            }
        }
    }
}
