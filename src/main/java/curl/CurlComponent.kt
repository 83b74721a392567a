/*
 * Singleton markers for each part of a logged curl command. The order of the components list sets
 * the output order: command, flags, method, headers, body, URL.
 */
package curl

sealed class CurlComponent {
    object CommandComponent : CurlComponent()
    object UrlComponent : CurlComponent()
    object FlagsComponent : CurlComponent()
    object BodyComponent : CurlComponent()
    object MethodComponent : CurlComponent()
    object HeadersComponent : CurlComponent()

    companion object {
        val components = listOf(
            CommandComponent,
            FlagsComponent,
            MethodComponent,
            HeadersComponent,
            BodyComponent,
            UrlComponent,
        )
    }
}
