package com.selvozo.crow.home.products.locks.settings

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.findNavController
import com.selvozo.App
import com.selvozo.crow.CrowActivity
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * The door locks' settings, driven as a screen: with a second lock on panel 10001 (the order matters from two
 * locks on), the locks screen's settings button opens LocksSettingsFragment; its rapid-disarming toggle, switched on,
 * lists the locks in order; moving the second lock up (the drag-and-drop row's "Move up", as a screen reader moves
 * it) saves the new order, and the settings opened again list the locks in that order. The rule puts the stand-in
 * back.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class LocksSettingsFragmentTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aLockMovedUpKeepsItsPlace() {
        val locks = standIn.panel("10001").getAsJsonObject("panel").getAsJsonArray("Locks")
        locks.add(locks[0].asJsonObject.deepCopy().apply { addProperty("Id", 2); addProperty("Serial", "LK-1002"); addProperty("Label", "Bakdør") })
        val home = Home.open()
        val activity = home.get()
        Home.openTile(activity, ProductTypeModel.Lock(emptyList(), true))
        openSettings(activity)
        toggle(activity)
        Home.waitFor("Bakdør")
        assertEquals(listOf("Inngangsdør", "Bakdør"), order(activity))
        Screens.show("locks-settings", activity)

        val row = generateSequence(Home.nodes("Bakdør", activity.window.decorView).single()) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.CustomActions) != null }
        row.config[SemanticsActions.CustomActions].single { it.label == "Move up" }.action()
        Home.idleUntil { order(activity) == listOf("Bakdør", "Inngangsdør") }

        // back, as the home's navigation takes it (the nested graph's host is not the activity's back handler)
        with(Home) { activity.fragment(LocksSettingsFragment::class.java) }!!.findNavController().navigateUp()
        openSettings(activity)
        Home.waitFor("Bakdør")
        assertEquals(listOf("Bakdør", "Inngangsdør"), order(activity))
        home.pause().stop().destroy()
    }

    /** The locks screen's settings button: the icon button at the end of its top bar, on the title's row. */
    private fun openSettings(activity: CrowActivity) {
        Home.idleUntil { Home.nodes("LocksSettingsScreen", activity.window.decorView).isEmpty() }
        Home.waitFor("Inngangsdør")
        Home.waitFor(activity.getString(com.selvozo.crow.R.string.locks))
        val titleNode = Home.nodes(activity.getString(com.selvozo.crow.R.string.locks), activity.window.decorView).first()
        val title = titleNode.boundsInRoot
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        val root = generateSequence(titleNode) { n -> n.parent }.last()
        all(root).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .single { it.boundsInRoot.left >= title.right && it.boundsInRoot.top < title.bottom && it.boundsInRoot.bottom > title.top }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Home.waitFor("LocksSettingsScreen")
    }

    /** The rapid-disarming toggle, which shows the order (off for a new session). */
    private fun toggle(activity: CrowActivity) {
        fun SemanticsNode.toggleable(): SemanticsNode? =
            if (config.getOrNull(SemanticsProperties.ToggleableState) != null) this else children.firstNotNullOfOrNull { it.toggleable() }
        val label = Home.nodes(activity.getString(com.selvozo.crow.R.string.zm_rapid_disarming), activity.window.decorView).single()
        generateSequence(label) { it.parent }.firstNotNullOf { it.toggleable() }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The locks as the settings list them, top to bottom. */
    private fun order(activity: CrowActivity) = listOf("Inngangsdør", "Bakdør")
        .sortedBy { Home.nodes(it, activity.window.decorView).single().boundsInRoot.top }
}
