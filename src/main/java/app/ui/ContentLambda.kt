/*
 * Reuses one ContentHolder across calls through the composer's remembered slot. On each call it
 * clears the holder's list, lets handles refill it, and then renders it with the view model.
 */
package app.ui

import androidx.compose.foundation.text.selection.i0_2
import kotlin.Unit

class ContentLambda(
    val modifier: DraraRixViewModel,
    val handles: i0_2
) : Function3<G.q_2, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(scope: G.q_2, composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        val flag = (changed and 17) != 16
        if (composer.B(changed and 1, flag)) {
            var remembered = composer.h()
            if (remembered == androidx.compose.runtime.Composer.Empty) {
                remembered = ContentHolder()
                composer.D(remembered)
            }

            val holder: ContentHolder = remembered as ContentHolder
            // Without this clear, items added by earlier calls would stay in the list and render
            // again alongside the new ones.
            holder.contentList.clear()
            handles.invoke(holder)
            holder.renderContent(modifier, composer, 0)
        } else {
            composer.x()
        }
    }
}
