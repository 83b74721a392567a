package com.selvozo.tc.ui.home

import com.selvozo.App
import com.selvozo.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home

/**
 * The server's translations: on a phone set to Norwegian, the TC home (tove@example.com, panel 20001) fetches
 * the language's texts from the stand-in as it starts (its HomeViewModel's translation refresh), and its screens then
 * read the stand-in's text for a key it holds instead of the bundled one.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "nb")
class TcTranslationsTest {
    @Test
    fun theHomeShowsTheServersTexts() {
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("tove@example.com", "Alarm789!")).setup().get()
        Home.idleUntil { home.translationService.getStringById(R.string.wrong_pincode) == "Feil kode" }
    }
}
