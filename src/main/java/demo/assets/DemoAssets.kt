package demo.assets

/**
 * Demo data bundled in the app as JSON, in the shape the server sends it.
 */
object DemoAssets {

    /** The signed-in demo person (GET /api/persons/me). */
    const val personMe: String =
        """{"PersonId":"1","FirstName":"Ann","LastName":"Doe","Initials":"AD","Email":"demo@company.example","PhoneNumber":"+4700000000"}"""
}
