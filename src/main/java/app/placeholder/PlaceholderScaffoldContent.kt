package app.placeholder

import app.ui2.FillWidthContainer

object PlaceholderScaffoldContent : (Z.i_2, Int) -> Unit {
    override fun invoke(composer: Z.i_2, changed: Int) {
        if ((changed and 3) == 2 && composer.t()) {
            composer.x()
        } else {
            // Wraps pageContent, the static empty page, in SheetContainer, with null as the first
            // argument.
            FillWidthContainer.SheetContainer(null, PlaceholderContents.pageContent, composer, 0x30, 1)
        }
    }
}
