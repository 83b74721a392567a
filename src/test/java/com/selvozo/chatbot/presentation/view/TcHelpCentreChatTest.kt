package com.selvozo.chatbot.presentation.view

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import no.vellevik.sdk.ChatBackend.ChatBackend
import no.vellevik.sdk.UI.ChatViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * Chat with customer service from the TC help centre, screen-driven: ingrid@example.com (default panel 37001, TC) has
 * chat in the app, so the help centre that the TC home's bottom bar opens (panel.xml's support) offers the chat; its
 * item starts BraroRixActivity, whose view model has the stand-in issue a chat token, and the chat opens with that
 * token and her e-mail and panel as its metadata (the chat SDK's stand-in: no chat server is called).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcHelpCentreChatTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun chatOpensWithATokenFromTheStandIn() {
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("ingrid@example.com", "Alarm737!")).setup().get()
        val bar = home.findViewById<BottomNavigationView>(com.selvozo.R.id.bottom_nav)!!
        Home.idleUntil { bar.findViewById<View>(R.id.support) != null }
        bar.findViewById<View>(R.id.support)!!.performClick()
        Home.idleUntil { Home.draw(home.window.decorView); Home.nodes("Chat with us").isNotEmpty() }
        Screens.show("tc-help-centre", home)
        assertTrue(Home.tap("Chat with us"))
        Home.idleUntil { true }

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BraroRixActivity::class.java.name, intent.component?.className)
        val chat = Robolectric.buildActivity(BraroRixActivity::class.java, intent).setup().get()
        Home.idleUntil { chat.supportFragmentManager.fragments.any { it is ChatViewFragment } }
        Screens.show("tc-chat", chat)
        val issued = standIn.user("ingrid@example.com").getAsJsonArray("_chatTokens").map { it.asString }
        assertTrue(ChatBackend.token in issued)
        val metadata = ChatBackend.metaDataJson.toString()
        assertTrue(metadata, "ingrid@example.com" in metadata && "37001" in metadata)
    }
}
