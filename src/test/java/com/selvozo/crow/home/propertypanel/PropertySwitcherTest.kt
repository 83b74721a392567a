package com.selvozo.crow.home.propertypanel

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import android.widget.TextView
import androidx.core.view.isVisible
import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * The property switcher, driven on CrowActivity's home (testing.Home): anna has two panels,
 * so the property panel's switch button shows; tapping it opens TelmeTixFragment, and picking "Hytta"
 * loads panel 20001 from the stand-in, whose name the home then shows.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PropertySwitcherTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun switchesToTheOtherPanel() = Home.onHome { activity ->
        val name = { activity.findViewById<TextView>(R.id.property_name)?.text?.toString() }
        val button = { activity.findViewById<View>(R.id.switch_button) }
        Home.idleUntil { name() == "Hjemme" && button()?.isVisible == true }

        button()!!.performClick()
        // The item's radio button, beside its title, takes the tap.
        Home.waitFor("Hytta")
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull(::clickable)
        val title = Home.nodes("Hytta").first()
        generateSequence(title) { it.parent }.firstNotNullOf(::clickable).config[SemanticsActions.OnClick].action!!.invoke()
        Home.idleUntil { name() == "Hytta" }
    }
}
