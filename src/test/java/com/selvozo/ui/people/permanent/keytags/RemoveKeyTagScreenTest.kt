package com.selvozo.ui.people.permanent.keytags

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.ui.people.permanent.detail.PeopleScreens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * A user's key tag, listed and removed, screen-driven: on the permanent user list (from the people tile, anna, panel
 * 10001) a tap on Anna opens PermanentUserFragment's overview, whose key tag row shows her blue tag from the stand-in;
 * a tap on the row asks for the SMS code that the stand-in texts to anna and removes the tag there (the source form of
 * DeleteKeyTagCoroutine); the row no longer names it. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class RemoveKeyTagScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aRemovedKeyTagLeavesTheUsersSheet() {
        val controller = PeopleScreens.openList()
        val activity = controller.get()
        PeopleScreens.openUser(activity, "Anna Berg")
        Home.waitFor("BLUE")
        Home.click(activity.getString(R.string.key_tag_settings_header))
        PeopleScreens.enterSmsCode(activity)

        val anna = standIn.panel("10001").getAsJsonArray("persons").map { it.asJsonObject }.first { it["PersonId"].asString == "p-101" }
        // Back on the overview (its name row shown again after the removal's loading), the key tag row names no tag.
        Home.idleUntil { Home.nodes(activity.getString(R.string.profile_name)).isNotEmpty() && Home.nodes("BLUE").isEmpty() }
        assertTrue(anna.getAsJsonObject("Tag")["Color"].isJsonNull)
        controller.pause().stop().destroy()
    }
}
