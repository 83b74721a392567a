package com.selvozo.tc.ui.settings.codes

import android.content.Intent
import android.view.ViewGroup
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import app.ui.binding.PanelCodeBinding
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selvozo.models.PanelUserDto
import com.selvozo.tc.R
import com.selvozo.tc.ui.LoaderLongRunningActivity
import com.selvozo.tc.ui.PasswordActivity
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * The way to the TC panel codes: panel 20001 is given the PanelUsers access and two code users (a permanent
 * one and a twenty-four-hour one); tove@example.com opens the TC settings home (TcSettingsRoute), whose panel users row
 * (first of the users' list) opens DalmeVikFragment, once it lists the panel's permanent code users.
 */
object TcPanelCodesRoute {
    fun open(standIn: StandInState): DomonialActivity {
        standIn.panel("20001").apply {
            getAsJsonObject("panel").getAsJsonArray("Access").add("PanelUsers")
            getAsJsonObject("panelUsers").getAsJsonArray("Users").apply {
                add(user(1, 0, "Hyttevakt", "112233", active = true))
                add(user(2, 1, "Snekker", "445566", active = false))
            }
        }
        return TcSettingsRoute.open().also { openCodes(it) }
    }

    /** Taps the settings home's panel users row, and waits until the codes screen lists the permanent code users. */
    fun openCodes(home: DomonialActivity) {
        val users = R.id.users_settings_binding
        Home.idleUntil { TcSettingsRoute.list(home, users)?.adapter != null }
        TcSettingsRoute.list(home, users)!!.performItemClick(null, TcSettingsRoute.labels(home, users).indexOf(2132019257), 0)
        Home.idleUntil { names(home, permanent = true).isNotEmpty() }
    }

    /** The names in the codes screen's permanent list (or its twenty-four-hour list), as its rows carry them. */
    fun names(home: DomonialActivity, permanent: Boolean): List<String?> =
        list(home, permanent)?.adapter?.let { a -> (0 until a.count).map { (a.getItem(it) as PanelUserDto).name } } ?: emptyList()

    fun list(home: DomonialActivity, permanent: Boolean): ListView? =
        home.fragment(DalmeVikFragment::class.java)?.view?.let { it.findViewById(if (permanent) R.id.existing_permanent_users else R.id.existing_permanent_container) }

    /** The code form's fields (PanelCodeBinding). */
    fun fields(form: EditPanelCodeActivity): PanelCodeBinding =
        DataBindingUtil.getBinding(form.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /**
     * Taps the code form's done button and runs the chain it starts to its end: the account's password
     * (PasswordActivity), then LoaderLongRunningActivity, which sends the code; gives the password request and the loader.
     */
    fun send(form: EditPanelCodeActivity): Pair<Intent, LoaderLongRunningActivity> {
        fields(form).mActionButton.performClick()
        val passwordRequest = shadowOf(form).nextStartedActivityForResult.intent
        val password = Robolectric.buildActivity(PasswordActivity::class.java, passwordRequest).setup().get()
        password.binding.passwordInput.setText("Alarm789!")
        password.binding.actionButton.performClick()
        val loader = Robolectric.buildActivity(LoaderLongRunningActivity::class.java, shadowOf(password).nextStartedActivity).setup().get()
        Home.idleUntil { loader.isFinishing }
        return passwordRequest to loader
    }

    /** The stand-in's code user [index] of panel 20001. */
    fun user(standIn: StandInState, index: Int): JsonObject =
        standIn.panel("20001").getAsJsonObject("panelUsers").getAsJsonArray("Users").map { it.asJsonObject }.first { it.get("Index").asInt == index }

    private fun user(index: Int, type: Int, name: String, code: String, active: Boolean) = JsonObject().apply {
        addProperty("IsActive", active); addProperty("HasCode", true); addProperty("HasTag", false)
        addProperty("Index", index); addProperty("Type", type); addProperty("Name", name); addProperty("_code", code)
    }
}
