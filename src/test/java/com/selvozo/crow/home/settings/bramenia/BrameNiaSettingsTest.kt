package com.selvozo.crow.home.settings.bramenia

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowSettingsRoute
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * Quick arm of the property, driven in CrowActivity: settings tile, the property row, its quick-arm row
 * (panel 10001 allows quick arm and anna has AlarmSystemSettings access); the screen shows the panel's setting (off),
 * and its switch turns quick arm on and then off again at the stand-in. The save sends the SMS code that the person
 * entered last in the app's SMS code sheet (login.pinCode); the quick-arm route opens no sheet of its own, so the
 * code is entered first where the settings home asks for it, at its Wi-Fi row (without it the stand-in refuses the
 * change and the screen shows the code's wrong-code message).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class BrameNiaSettingsTest {
    @get:Rule val standIn = StandInState()

    private val quickArm get() = standIn.panel("10001").getAsJsonObject("panel").get("BrameNiaEnabled").asBoolean

    @Test
    fun quickArmIsSwitchedOnAndOff() {
        val home = CrowSettingsRoute.open()
        val activity = home.get()
        CrowSettingsRoute.enterSmsCodeAtWifiRow(activity)

        CrowSettingsRoute.openPropertyRow(activity.getString(R.string.settings_quick_arm_label))
        Home.idleUntil { switch()?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        Screens.show("quick-arm", activity)
        switch()!!.config[SemanticsActions.OnClick].action!!.invoke()
        Home.idleUntil { quickArm && switch()?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        switch()!!.config[SemanticsActions.OnClick].action!!.invoke()
        Home.idleUntil { !quickArm && switch()?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        Home.close(home)
    }

    /** The switch of the screen's quick-arm row (BrameNia.Screen.BrameNiaToggle), enabled once the panel's setting is read. */
    private fun switch(): SemanticsNode? {
        fun SemanticsNode.toggleable(): SemanticsNode? =
            if (config.getOrNull(SemanticsProperties.ToggleableState) != null) this else children.firstNotNullOfOrNull { it.toggleable() }
        return Home.nodes("BrameNia.Screen.BrameNiaToggle").firstOrNull()?.toggleable()
            ?.takeIf { SemanticsProperties.Disabled !in it.config }
    }
}
