package app.panel.ui

/**
 * Sizes (in dp, as Float) of the small icon and badge boxes of app.ui2.ComposeWidgets.
 */
object IconDimens {
    val iconSize: Float = Spacing.icon.value
}

object BoxDimens {
    val boxSize: Float = Spacing.x1.value * 4
}

/** Default corner radius of ComposeWidgets boxes (passed on as BorderedBox's cornerRadius). */
object PanelDefaults {
    val elevation: Float = CornerRadius.small.value
}
