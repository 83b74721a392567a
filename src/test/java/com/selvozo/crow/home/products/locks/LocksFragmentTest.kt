package com.selvozo.crow.home.products.locks

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.selvozo.App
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
 * Door locks, driven as a screen: the home's locks tile (its handler) opens LocksFragment, whose list shows the
 * stand-in's lock, locked; its switch asks for the panel code in the code dialog: a wrong code shows the dialog's
 * wrong-code message and leaves the lock locked, the right one (1234) unlocks it at the stand-in and the list shows
 * it unlocked. The rule puts the stand-in back.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class LocksFragmentTest {
    @get:Rule val standIn = StandInState()

    /** The lock's status as the stand-in holds it. */
    private fun status() = standIn.panel("10001").getAsJsonObject("panel").getAsJsonArray("Locks").single().asJsonObject.get("Status").asString

    private fun SemanticsNode.switch(): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.ToggleableState) != null) this else children.firstNotNullOfOrNull { it.switch() }

    @Test
    fun theTileOpensTheLocksAndTheRightCodeUnlocks() {
        val home = Home.open()
        val activity = home.get()
        Home.openTile(activity, ProductTypeModel.Lock(emptyList(), true))
        Home.waitFor("Inngangsdør")
        fun switch() = Home.nodes("Inngangsdør", activity.window.decorView).firstOrNull()
            ?.let { row -> generateSequence(row) { it.parent }.firstNotNullOfOrNull { it.switch() } }
        Home.idleUntil { switch()?.config?.getOrNull(SemanticsActions.OnClick) != null }
        Screens.show("locks", activity)
        switch()!!.config[SemanticsActions.OnClick].action!!.invoke()
        fun enter(code: String) = code.forEach { Home.click("PinCode.Screen.Keypad.Button$it") }
        enter("0000")
        Home.waitFor("PinCode.Screen.Error")
        assertEquals("lock", status())
        enter("1234")
        Home.idleUntil { status() == "unlock" }
        Home.idleUntil { switch()?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        Screens.show("locks-unlocked", activity)
        home.pause().stop().destroy()
    }
}
