package app.demo

/**
 * Settings of the second demo panel ("2") that the demo data sources read and change.
 */
object SingletonListFactory {
    var displayName: String? = "Demo-cabin"
    var brameNia: Boolean = false
    /** The directions note, set through setLocationDetails and read by getDirections. */
    var note: String? = null
}
