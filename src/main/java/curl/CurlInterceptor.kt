/*
 * Builds a curl command string from each outgoing OkHttp request, logs it under the tag "Curl",
 * then forwards the request unchanged. A config snapshot drives the work. The interceptor walks
 * the snapshot's component list in order and appends text for each part. The body is copied into
 * an okio Buffer, through LimitedSink when a positive cap is set. Headers pass through the
 * configured filters, and a Content-Type header is added from the body when none is present.
 */
package curl

import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import networkutil.CurlLogger as Logger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.buffer
import kotlinx.coroutines.flow.MutableStateFlow

class CurlInterceptor(
    private val logger: Logger,
) : Interceptor {
    private val configHolder: MutableStateFlow<CurlConfig> = MutableStateFlow(CurlConfig())

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read once per call, so every part of one command comes from the same config.
        val config = configHolder.value

        val request = chain.request()

        val components = mutableListOf<String>()
        config.components.forEach { component ->
            when (component) {
                is CurlComponent.BodyComponent -> {
                    // A request with no body adds no -d argument.
                    val bodyValues = request.body?.let { body ->
                        try {
                            val buffer = Buffer()
                            // Uses the charset parameter of the body's content type and falls back
                            // to the platform default when the type or parameter is absent.
                            val charset: Charset =
                                body.contentType()?.charset(Charset.defaultCharset()) ?: Charset.defaultCharset()
                            val maxBodySize = config.maxBodySize
                            // A positive cap truncates the copy. With the default cap, a 3 MiB
                            // body logs only its first 1048576 bytes. A cap of zero or less copies
                            // the whole body.
                            if (maxBodySize > 0) {
                                LimitedSink(
                                    delegate = buffer,
                                    limit = maxBodySize
                                ).buffer().apply {
                                    body.writeTo(this)
                                    // The buffered sink holds bytes until flushed, so without this
                                    // the Buffer could stay partly or fully empty.
                                    flush()
                                }
                            } else {
                                body.writeTo(buffer)
                            }
                            listOf(String.Companion.format("-d '%1\$s'", buffer.readString(charset)))
                        } catch (e: IOException) {
                            // A read failure becomes log text in place of the -d argument, and the
                            // request still proceeds.
                            listOf("Error while reading body: $e")
                        }
                    } ?: emptyList()


                    components.addAll(bodyValues)
                }

                CurlComponent.CommandComponent -> components.add("curl")
                CurlComponent.FlagsComponent -> components.addAll(config.flags.values)
                CurlComponent.HeadersComponent -> {
                    // Each header is checked against the first filter with content whose state
                    // name matches it case-insensitively.
                    val headers = request.headers.map { header ->
                        Header(header.first, header.second)
                    }
                        .mapNotNull { header ->
                            val filter = config.headerFilters.firstOrNull { filter ->
                                filter.hasContent() && filter.getState().name.equals(header.name, ignoreCase = true)
                            }

                            // A matching filter replaces the header; a null replacement drops it
                            if (filter != null) filter.getState() else header
                        }

                    // Case-insensitive; a header named "content-type" also counts, so no second
                    // Content-Type is added.
                    val containsContentTypeHeader = headers.any { it.name.equals("Content-Type", ignoreCase = true) }

                    val contentTypeValue = request.body?.contentType()?.toString()
                    // For example, a JSON body with no explicit header adds Content-Type with the
                    // body's media type string.
                    val headersWithContentType = headers + if (!containsContentTypeHeader && contentTypeValue != null) {
                        Header("Content-Type", contentTypeValue)
                    } else {
                        null
                    }

                    // Each header is written as -H "name:value", with no space after the colon.
                    headersWithContentType.filterNotNull()
                        .map { header ->
                            String.format(
                                "-H \"%1\$s:%2\$s\"",
                                header.name,
                                header.value,
                            )
                        }
                        .let { headers -> components.addAll(headers) }
                }

                is CurlComponent.MethodComponent -> {
                    // The method is uppercased with the default locale.
                    components.add(String.format("-X %1\$s", request.method.uppercase(Locale.getDefault())))
                }

                CurlComponent.UrlComponent -> components.add(String.format("\"%1\$s\"", request.url))
            }
        }

        // Joined with the configured separator, which is a single space by default.
        val curlCommand = components.joinToString(separator = config.separator)

        logger.log(tag = "Curl", message = curlCommand)

        // Logging happens before the network call, so the response never affects the command.
        return chain.proceed(request)
    }
}
