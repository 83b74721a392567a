package com.selvozo.ui.people.permanent.detail

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * Changing a permanent user's access level, screen-driven: on the permanent user list (from the people tile, anna, panel
 * 10001) a tap on Bjørn opens PermanentUserFragment's overview; its permission level row opens the level editor, where
 * administrator is picked; the save goes through the panel-state check (disarmed) and the SMS code that the stand-in
 * texts to anna (saveEditedData), the sheet is back on the overview and the stand-in holds him as an administrator.
 * The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class EditPermissionLevelScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anAdministratorLevelReachesThePanel() {
        val controller = PeopleScreens.openList()
        val activity = controller.get()
        PeopleScreens.openUser(activity, "Bjørn Dahl")
        Home.click(activity.getString(R.string.details_permission_level_string))
        pick(activity.getString(R.string.people_detail_add_user_permission_level_admin))
        Home.click("WizardStep.Next")
        PeopleScreens.enterSmsCode(activity)

        Home.waitFor(activity.getString(R.string.profile_name))
        val bjorn = standIn.panel("10001").getAsJsonArray("persons").map { it.asJsonObject }.first { it["PersonId"].asString == "p-102" }
        Home.idleUntil { bjorn.getAsJsonObject("Accesses")["IsAdminUser"].asBoolean }
        assertTrue(bjorn.toString(), bjorn.getAsJsonObject("Accesses")["IsAdminUser"].asBoolean)
        controller.pause().stop().destroy()
    }

    /** Taps the radio button of the list item titled [title] (the item's title itself takes no tap). */
    private fun pick(title: String) {
        Home.waitFor(title)
        val item = generateSequence(Home.nodes(title).first()) { it.parent }.first { radio(it) != null }
        radio(item)!!.config[SemanticsActions.OnClick].action!!.invoke()
        Home.idleUntil { true }
    }

    private fun radio(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton) node
        else node.children.firstNotNullOfOrNull(::radio)
}
