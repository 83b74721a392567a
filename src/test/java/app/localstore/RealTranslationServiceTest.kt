package app.localstore

import com.selvozo.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppTestRunner

/** Downloaded texts: the translation service of the app's component fetches the device language's texts from the stand-in, and they replace the bundled ones. */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "nb")
class RealTranslationServiceTest {
    @Test
    fun downloadedTextsForTheDeviceLanguageReplaceTheBundledOnes() = runBlocking {
        val translations = AppGraph.signedIn().translationService()

        translations.updateTranslations()

        assertEquals("Feil kode", translations.getStringByName("wrong_pincode"))
    }
}
