package testing

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.net.URL
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection

/**
 * The stand-in web API for the tests: the server chosen by the app's setting selvozo.server.url. Both listeners
 * take free ports, so test runs on one machine don't collide.
 */
object StandInApi {
    /** One server for the test run: ServerConfig reads the setting once, when it is loaded. */
    private val server: StandInServer by lazy {
        StandInServer.start(0, 0).also { System.setProperty("selvozo.server.url", it.apiBaseUrl()); trust(it); routeSignIn(it) }
    }

    /** Starts the stand-in for a whole app run: web API, sign-in service, test key store. */
    fun startForApp() {
        TestKeyStore.install()
        server
    }

    /** The last one-time code that the stand-in sent to a phone number or address, as the person reads it there. */
    fun lastCodeSentTo(to: String): String = server.lastCodeSentTo(to)

    /** How many calls the stand-in has been sent so far: while they go on, the app is still at work. */
    fun callsServed(): Long = server.callsServed()

    /**
     * Runs [step] until it holds, [pause] ms apart; false once the app has sent the stand-in no call for [quiet] ms (a
     * loaded machine gets the time its calls take), or after 5 minutes.
     */
    fun untilMet(quiet: Long, pause: Long, step: () -> Boolean): Boolean {
        val start = System.currentTimeMillis()
        var quietSince = start
        var calls = callsServed()
        while (true) {
            val now = System.currentTimeMillis()
            callsServed().let { if (it != calls) { calls = it; quietSince = now } }
            if (now - quietSince > quiet || now - start > 300_000) return false
            if (step()) return true
            Thread.sleep(pause)
        }
    }

    /**
     * The app names the sign-in service by its auth0_domain setting (127.0.0.1:8443); the JVM's proxy
     * setting sends that address, and only it, through the stand-in's tunnel to its free HTTPS port.
     */
    private fun routeSignIn(server: StandInServer) {
        val domain = RuntimeEnvironment.getApplication().getString(com.selvozo.R.string.auth0_domain)
        val proxy = Proxy(Proxy.Type.HTTP, server.signInProxy())
        val others = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.authority == domain) listOf(proxy) else others?.select(uri) ?: listOf(Proxy.NO_PROXY)

            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                others?.connectFailed(uri, sa, ioe)
            }
        })
    }

    /** The sign-in SDK's HTTP client uses the JVM's default trust store: it gets the stand-in's certificate. */
    private fun trust(server: StandInServer) {
        val connection = URL("https://" + server.auth0Domain() + "/.well-known/jwks.json").openConnection() as HttpsURLConnection
        connection.sslSocketFactory = server.clientSslContext().socketFactory
        connection.connect()
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("standin", connection.serverCertificates[0]) }
        val file = File.createTempFile("standin-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, "standin".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "standin")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    /** The push tokens that the stand-in holds for a user's devices. */
    fun pushTokens(email: String): List<String> = server.pushTokens(email)

    /** When the stand-in was last asked to mail a user a password reset, or null. */
    fun passwordResetRequested(email: String): String? = server.passwordResetRequested(email)

    /** A user's value as the stand-in holds it now, e.g. "culture". */
    fun userValue(email: String, key: String): String? = server.userValue(email, key)

    /** The app feedback that a user has sent, as the stand-in received it (JSON bodies), oldest first. */
    fun feedbackGiven(email: String): List<String> = server.feedbackGiven(email)

    /** The sign-in service ends a user's sessions: her refresh tokens are refused from now on. */
    fun endSessions(email: String) = server.endSessions(email)

    /** How long the access tokens that the sign-in service issues from now on last. */
    fun tokenLifetime(seconds: Long) = server.tokenLifetime(seconds)

    /** The access token of the password grant, as the sign-in service gives it. */
    fun signIn(user: String, password: String): String {
        val body = JSONObject(mapOf("grant_type" to "password", "username" to user, "password" to password))
        val request = Request.Builder().url(server.baseUrl() + "oauth/token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()).getString("access_token") }
    }
}
