/*
 * Places PlaceholderContents.pageContent, which wraps PlaceholderPageItemContent, in
 * FillWidthContainer.SheetContainer, skipping when changed and 3 is 2 and the composer is
 * skipping.
 */
package app.placeholder

import app.ui2.FillWidthContainer

object PlaceholderScaffoldContent : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            FillWidthContainer.SheetContainer(null, PlaceholderContents.pageContent, composer, 0x30, 1)
        }
    }
}
