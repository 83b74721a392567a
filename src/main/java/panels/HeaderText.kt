package panels

/**
 * Settings of the first demo panel ("1") that the demo data sources read and change.
 */
object HeaderText {
    var displayName: String? = "Demo-house"
}
