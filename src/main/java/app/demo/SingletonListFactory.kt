package app.demo

/**
 * Settings of the second demo panel ("2") that the demo data sources read and change.
 */
object SingletonListFactory {
    var displayName: String? = "Demo-cabin"
}
