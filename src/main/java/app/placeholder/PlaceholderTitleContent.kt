package app.placeholder

object PlaceholderTitleContent : (I.f_2, Z.i_2, Int) -> Unit {
    override fun invoke(scope: I.f_2, composer: Z.i_2, changed: Int) {
        // When changed masks to 16 and t() allows it, ErrorStatus.Content is skipped.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.x()
        } else {
            ErrorStatus.Content(null, composer, 0)
        }
    }
}
