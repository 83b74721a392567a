package app.panel.ui

/**
 * Corner sizes given in percent of the shape's shorter side, for RoundedCornerShape(percent).
 */
object Corners {
    /** Fully rounded ends: a pill. */
    const val pill = 50
}
