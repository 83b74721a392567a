package app.placeholder

object PlaceholderShimmerContent : (I.f_2, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: I.f_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Changed 0x1b0 = 0x30|0x180 skips comparing 3 and false; defaults 1 replaces null
            // with Modifier.
            LoadingPlaceholders.shimmerList(null, 3, false, composer, 0x1b0, 1)
        }
    }
}
