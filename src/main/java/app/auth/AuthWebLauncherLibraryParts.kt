/*
 * Logs the user out through the browser, suspending until LogoutCallback resumes the coroutine
 * with the result. It drops any earlier manager and checks for a usable browser. It then fills in
 * a missing return URL and registers a LogoutManager as WebAuthProvider.managerInstance. Last, it
 * builds the tenant's v2/logout URL and opens it.
 */
package app.auth

import app.result.Result
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.CallbackHelper
import com.auth0.android.provider.LogoutManager
import android.content.Context
import android.net.Uri
import app.auth0.ErrorMessage
import com.auth0.android.provider.WebAuthProvider
import kotlin.coroutines.suspendCoroutine

/**
 * The logout launch of AuthWebLauncher as given: a copy of the Auth0 SDK's own logout manager set-up,
 * whose work the SDK's WebAuthProvider logout builder now does (AuthWebLauncher.kt). Kept out of the
 * build (build/excluded-sources.txt).
 */
internal class AuthWebLauncherLibraryParts(
	private val builder: WebAuthProvider.LogoutBuilder
): StartLoginLauncher {
	/**
	 * The coroutine resumes only through LogoutCallback, so each early exit hands its failure to
	 * the callback instead of throwing.
	 */
	override suspend fun launch(context: Context): Result<Unit, ErrorMessage> = suspendCoroutine { cont ->

		WebAuthProvider.managerInstance = null

		val callback = LogoutCallback(cont)

		// On null the launch ends with browser_not_available before any manager is registered.
		if (builder.ctOptions.a(context.packageManager) == null) {
			return@suspendCoroutine callback.onFailure(
				AuthenticationException(
					"a0.browser_not_available",
					"No compatible Browser application is installed."
				)
			)
		}

		// The derived callback URI is written back to the builder, so later launches reuse it.
		if (builder.returnToUrl == null) {
			builder.returnToUrl = CallbackHelper.getCallbackUri(
				builder.scheme,
				context.applicationContext.packageName, builder.account.domainUrl.toString()
			)
		}

		val currentSession = LogoutManager(
			builder.account,
			callback,
			builder.returnToUrl!!,
			builder.ctOptions
		)
		// The manager is set before the browser opens, so the redirect back to the app can find
		// this session.
		WebAuthProvider.managerInstance = currentSession

		val parameters = currentSession.parameters

		// Every entry of this map becomes a query parameter of the logout URL below.
		parameters["auth0Client"] = currentSession.account.auth0UserAgent.value
		parameters["client_id"] = currentSession.account.clientId

		val url = currentSession.account.domainUrl.newBuilder()
			.addEncodedPathSegment("v2")
			.addEncodedPathSegment("logout")
			.build()
			.toString()
		// appendQueryParameter encodes each value; the path segments above are added already
		// encoded.
		val logoutUri = Uri.parse(url).buildUpon().apply {
			for ((key, value) in parameters) {
				appendQueryParameter(key, value)
			}
		}.build()

		AuthenticationActivity.authenticateUsingBrowser(
			context,
			logoutUri,
			currentSession.ctOptions
		)
	}
}
