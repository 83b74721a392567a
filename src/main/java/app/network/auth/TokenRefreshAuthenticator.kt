/*
 * Handles HTTP 401 responses for OkHttp. It counts failures per request path, then either retries
 * with the stored token or logs the user out. Impersonated requests and excluded user-management
 * endpoints are never retried or logged out.
 */
package app.network.auth

import app.auth.credentials.CredentialsSource
import app.counter.Counter
import app.crashreporting.CrashReporter
import app.tracking.TrackingListener
import com.selvozo.trackingutils.TrackUnauthorizedUsersEvent
import okhttp3.Route
import okhttp3.Authenticator
import misc.ListenerAdapter
import logging.Logger
import okhttp3.Request
import okhttp3.Response
import java.util.regex.Pattern
import kotlinx.coroutines.runBlocking

class TokenRefreshAuthenticator(
   val credentialsRepository: CredentialsSource,
   val failsTryByEndpoints: Counter,
   val trackingUtil: TrackingListener,
   val crashReportingService: CrashReporter,
   val logoutHandler: ListenerAdapter
) : Authenticator {

   companion object {
      val excludedEndpointPatterns = listOf(
         "\\/api\\/Settings\\/AddPanelUser",
         "\\/api\\/Settings\\/DeletePanelUser",
         "\\/api\\/Settings\\/DeactivatePanelUser"
      )
      val tooManyAttemptsMarkers = listOf(
         "to_many_attempts",
         "too_many_attempts",
         "user_blocked"
      )

      /**
       * matches() needs the whole encoded path to fit a pattern, so "/api/Settings/AddPanelUser/1"
       * is not excluded.
       */
      fun isExcludedEndpoint(response: Response): Boolean = excludedEndpointPatterns.any {
         Pattern.compile(it).matcher(response.request.url.encodedPath).matches()
      }

      // Reads a copy of the body so the response itself stays unconsumed.
      fun isTooManyAttemptsResponse(response: Response): Boolean {
         val string = response.peekBody(Long.MAX_VALUE).string()
         Logger.log("Error response: $string")
         // The search ignores case, so "USER_BLOCKED" in the body also counts.
         return tooManyAttemptsMarkers.any { string.contains(it, false) }
      }
   }

   override fun authenticate(route: Route?, response: Response): Request? {
      val request = response.request
      val url = request.url.encodedPath
      Logger.log("failed request: $url, retries: ${failsTryByEndpoints.count(url)}")
      // The count is raised before the checks. The first failure on a path reads 1 and the third
      // reads 3, which ends retrying.
      failsTryByEndpoints.increment(url)

      if (request.header("x-impersonating-userid") == null &&
         !isExcludedEndpoint(response)
      ) {
         when {
            failsTryByEndpoints.count(url) < 3 -> {
               // authenticate is synchronous, so runBlocking holds this thread until the coroutine
               // yields a request or null.
               return runBlocking { RetryAuthenticationCoroutine(this@TokenRefreshAuthenticator, response).invoke() }
            }
            !isExcludedEndpoint(response) || isTooManyAttemptsResponse(response) -> {
               Logger.log("Max retry reached, endpoint")
               crashReportingService.log("User is being logged out because of too many attempts")
               trackingUtil.onError(
                  TrackUnauthorizedUsersEvent(
                     credentialsRepository.hasCredentials(),
                     request.header("x-correlation-id") ?: ""
                  )
               )
               logoutHandler.updateStateAndNotify(isTooManyAttemptsResponse(response))
            }
         }
      }
      // Null is returned after logout and for skipped requests, so OkHttp stops and hands the 401
      // back to the caller.
      return null
   }
}
