/*
 * Unless skipped, shows ErrorStatus.Content with a null first argument.
 * PlaceholderContents.headerContent wraps this object.
 */
package app.placeholder

object PlaceholderTitleContent : (I.f_2, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: I.f_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ErrorStatus.Content(null, composer, 0)
        }
    }
}
