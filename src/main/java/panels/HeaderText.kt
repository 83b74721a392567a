package panels

/**
 * Settings of the first demo panel ("1") that the demo data sources read and change.
 */
object HeaderText {
    var displayName: String? = "Demo-house"
    var brameNia: Boolean = false
    /** The directions note, set through setLocationDetails and read by getDirections. */
    var note: String? = null
}
