/*
 * Logs in with an email and password by running the login use case on the auth config's dispatcher
 * and taking its first emitted result. When that result has no error, the device language is
 * turned into a regional tag and passed to the navigator as the notification language.
 */
package app.start.ui

import authentication.usecases.LoginInvokeCoroutine
import authentication.usecases.LoginUseCase
import com.selvozo.authentication.data.model.CredentialsModel
import com.selvozo.ui.start.StartViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.Locale

suspend fun StartViewModel.login(
    email: String,
    password: String,
) {
    // Demo mode is turned off before the request, so it stays off even if the login fails.
    demoModeState.isDemoMode = false
    val params = LoginUseCase.Params(email, password)
    // The first emission is cast to CredentialsModel, so any other result type throws instead of
    // returning.
    val loginResponse =
        withContext(authConfig.dispatcher) {
            LoginInvokeCoroutine(authConfig, params)
        }.first() as CredentialsModel
    if (loginResponse.error == null) {
        val currentLanguageCode = Locale.getDefault().language
        // Only the two-letter language matters, so a French-Canadian device still gets "fr-FR",
        // and an unlisted language such as German falls back to "en-US".
        val fullCurrentLanguageCode =
            when (currentLanguageCode) {
                "nb" -> "nb-NO"
                "fr" -> "fr-FR"
                "it" -> "it-IT"
                "es" -> "es-ES"
                "ca" -> "ca-ES"
                "pt" -> "pt-PT"
                "sv" -> "sv-SE"
                "fi" -> "fi-FI"
                else -> "en-US"
            }
        navigator.setNotificationLanguage(fullCurrentLanguageCode)
    }
}
