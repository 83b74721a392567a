/*
 * Resource predicate that is true only when the night-mode bits of uiMode equal UI_MODE_NIGHT_YES;
 * masking first keeps the other uiMode bits from affecting the result.
 */
package cydeno

import android.content.res.Configuration
import android.content.res.Resources

internal object DarkModeCheck : Function1<Resources, Boolean> {

    override fun invoke(resources: Resources): Boolean {
        return resources.configuration.uiMode
            .and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
