package app.localstore

import com.selvozo.data.network.apis.TranslationsNetworkDataSource
import domain.translations.TranslationsUseCase
import kotlinx.coroutines.runBlocking
import localization.DeviceLocaleProvider
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.StandInApi

/** Downloaded texts through the translation service as the app's component builds it (translationService()), against the stand-in web API. */
@RunWith(RobolectricTestRunner::class)
class RealTranslationServiceTest {

    @Test
    @Config(qualifiers = "nb")
    fun downloadedTextsForTheDeviceLanguageReplaceTheBundledOnes() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val source = StandInApi.retrofit(StandInApi.signIn("anna@example.com", "Alarm123!")).create(TranslationsNetworkDataSource::class.java)
        val translations = RealTranslationService(
            context, DeviceLocaleProvider(), TranslationsUseCase(ApiClient(source)), ResourceStringResolver(context)
        )

        translations.updateTranslations()

        assertEquals("Feil kode", translations.getStringByName("wrong_pincode"))
    }
}
